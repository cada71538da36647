// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	
	// Set before a subclass's fields, which may call getConfig.
	Server server = Server.loading;
	/**
	 * Read once at construction, not lazily as in Bukkit.
	 */
	FileConfiguration config = new FileConfiguration(new File(server.folder, "config.yml"));
	
	public Server getServer() {
		return server;
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public void saveConfig() {
		config.save();
	}
	
	public void onEnable() {
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
