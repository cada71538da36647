// Bukkit API stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	public static Server loading;
	public final File folder;
	public final Player player = new Player();
	List<Listener> listeners = new ArrayList<>();
	Map<String, Object> description;
	JavaPlugin plugin;
	
	public Server(File dir) throws Exception {
		loading = this;
		description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		folder = new File(dir, "plugins/" + description.get("name"));
		plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}
	
	/**
	 * Returns the server itself, unlike Bukkit, where this gives a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}
	
	/**
	 * Ignores the plugin argument, which Bukkit ties to the listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	public InventoryClickEvent click(int slot) throws Exception {
		InventoryClickEvent e = new InventoryClickEvent(player, slot);
		for(Listener l : listeners) {
			for(Method m : l.getClass().getMethods()) {
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == InventoryClickEvent.class) {
					m.invoke(l, e);
				}
			}
		}
		return e;
	}
	
	public void console(String line) throws Exception {
		String[] args = line.split(" ");
		String name = args[0].replaceFirst("^/", "");
		CommandSender sender = line.startsWith("/") ? player : System.out::println;
		if(args[0].equals("click")) {
			click(Integer.parseInt(args[1]));
		} else if(args[0].equals("perm")) {
			player.permissions.add(args[1]);
		} else if(((Map<?, ?>) description.get("commands")).containsKey(name)) {
			plugin.onCommand(sender, new Command(), name, Arrays.copyOfRange(args, 1, args.length));
		} else {
			sender.sendMessage("Unknown command.");
		}
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.console(in.nextLine());
		}
	}
}
