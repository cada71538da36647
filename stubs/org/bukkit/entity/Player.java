// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	
	public final Set<String> permissions = new HashSet<>();
	public final List<String> shown = new ArrayList<>();
	Inventory own = new Inventory(36, "Inventory");
	public Inventory open = own;
	
	// Prints and keeps each line that the game would show.
	public void sendMessage(String line) {
		System.out.println(line);
		shown.add(line);
	}
	
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}
	
	public void openInventory(Inventory inv) {
		open = inv;
		sendMessage("[window] " + inv.title);
	}
	
	public void closeInventory() {
		open = own;
		sendMessage("[window closed]");
	}
	
	public Object getLocation() {
		return this;
	}
	
	/**
	 * Plays nothing and ignores location, volume and pitch, unlike Bukkit; it only logs the
	 * sound's name.
	 */
	public void playSound(Object location, Sound sound, float volume, float pitch) {
		sendMessage("[sound] " + sound);
	}
	
	public void setGameMode(GameMode mode) {
		sendMessage("[game mode] " + mode);
	}
}
