/*
 * Builds one shared 45-slot chest menu when the plugin is enabled, taking the title and the four
 * mode buttons from the config, and opens it for any player who sends a command this plugin
 * handles. Clicks in that menu are cancelled so nothing can be moved. The clicked stack is
 * compared with the stored button stacks to choose a game mode, which needs a permission for that
 * mode, or to close the window. The menu and the buttons are fields set in onEnable, so onCommand
 * and onClick depend on it having run first. Every player sees the same Inventory instance.
 */
package me.evnelin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class GmGui extends JavaPlugin implements Listener {
	
	/**
	 * Taken once when the plugin object is built. The defaults added in onEnable go into this same
	 * object.
	 */
	FileConfiguration config = getConfig();
	
	Inventory inv;
	
	ItemStack cr;
	
	ItemStack sv;
	
	ItemStack ad;
	
	ItemStack sp;
	
	ItemStack cl;
	
	@Override
	public void onEnable() {
		
		// Registers this class as a listener so that onClick receives inventory clicks.
		getServer().getPluginManager().registerEvents(this, this);
		
		// Colour codes here use "$" instead of the usual "&". They are turned into real colours by
		// translateAlternateColorCodes('$', ...) below.
		config.addDefault("title", "$2$lGame Mode Changer");
		config.addDefault("creative.name", "$2Creative Mode");
		config.addDefault("creative.item", "WOOD_AXE");
		config.addDefault("survival.name", "$cSurvival Mode Mode");
		config.addDefault("survival.item", "STONE");
		config.addDefault("adventure.name", "$6Adventure Mode");
		config.addDefault("adventure.item", "IRON_SWORD");
		config.addDefault("spectator.name", "$9Specator Mode");
		config.addDefault("spectator.item", "EYE_OF_ENDER");
		
		// Fills in only the keys missing from the saved file and writes it back, so values the
		// server owner has edited are kept.
		config.options().copyDefaults(true);
		saveConfig();
		
		inv = Bukkit.createInventory(null, 45, ChatColor.translateAlternateColorCodes('$', config.getString("title")));
		
		// The display name of a single space means the border panes show no readable name when
		// hovered.
		ItemStack blank = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta blankm = blank.getItemMeta();
		blankm.setDisplayName(" ");
		blank.setItemMeta(blankm);
		
		// Material.valueOf throws if the configured name is not a Material constant, which stops
		// onEnable before the menu is filled.
		cr = new ItemStack(Material.valueOf(config.getString("creative.item")), 1);
		sv = new ItemStack(Material.valueOf(config.getString("survival.item")), 1);
		ad = new ItemStack(Material.valueOf(config.getString("adventure.item")), 1);
		sp = new ItemStack(Material.valueOf(config.getString("spectator.item")), 1);
		
		ItemMeta crm = cr.getItemMeta();
		ItemMeta svm = sv.getItemMeta();
		ItemMeta adm = ad.getItemMeta();
		ItemMeta spm = sp.getItemMeta();
		
		crm.setDisplayName(ChatColor.translateAlternateColorCodes('$', config.getString("creative.name")));
		svm.setDisplayName(ChatColor.translateAlternateColorCodes('$', config.getString("survival.name")));
		adm.setDisplayName(ChatColor.translateAlternateColorCodes('$', config.getString("adventure.name")));
		spm.setDisplayName(ChatColor.translateAlternateColorCodes('$', config.getString("spectator.name")));
		
		cr.setItemMeta(crm);
		sv.setItemMeta(svm);
		ad.setItemMeta(adm);
		sp.setItemMeta(spm);
		
		cl = new ItemStack(Material.ARROW, 1);
		ItemMeta clm = cl.getItemMeta();
		clm.setDisplayName(ChatColor.RED + "Close Inventory");
		cl.setItemMeta(clm);
		
		// Rows are 9 slots wide. Slots 0–9 and 35–44 cover the top row, the bottom row and two
		// edge slots, and 17, 18, 26 and 27 cover the remaining side edges, which makes a full
		// border.
		for(int i = 0; i < 10; i++) {
			inv.setItem(i, blank);
		}
		for(int i = 35; i < 45; i++) {
			inv.setItem(i, blank);
		}
		inv.setItem(17, blank);
		inv.setItem(18, blank);
		inv.setItem(26, blank);
		inv.setItem(27, blank);
		
		inv.setItem(28, cl);
		
		inv.setItem(12, cr);
		inv.setItem(14, sv);
		inv.setItem(30, ad);
		inv.setItem(32, sp);
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		
		// Non-player senders get no menu, yet true is still returned.
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			p.openInventory(inv);
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 10, 10);
		}
		
		return true;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Clicks in any other inventory are ignored.
		if(!e.getInventory().equals(inv)) {
			return;
		}
		// Cancelled before any checks, so even panes and empty slots cannot be picked up.
		e.setCancelled(true);
		
		Player p = (Player)e.getWhoClicked();
		
		ItemStack i = e.getCurrentItem();
		
		// Clicks outside the window carry no item
		if(i == null) {
			return;
		}
		
		// ItemStack.equals compares type, amount and meta, so clicks on a pane match no branch and
		// do nothing beyond the cancel.
		if(i.equals(cr)) {
			// Without the permission the menu stays open and only an error message is sent.
			if(e.getWhoClicked().hasPermission("creative.mode")) {
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(ChatColor.GREEN + "\nYou are now in Creative Mode!\n");
				p.closeInventory();
			} else {
				p.sendMessage(ChatColor.RED + "You do not have the permission to do that!");
			}
		}
		
		if(i.equals(sv)) {
			if(e.getWhoClicked().hasPermission("survival.mode")) {
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(ChatColor.YELLOW + "\nYou are now in Survival Mode!\n");
				p.closeInventory();
			} else {
				p.sendMessage(ChatColor.RED + "You do not have the permission to do that!");
			}
		}
		
		if(i.equals(ad)) {
			if(e.getWhoClicked().hasPermission("adventure.mode")) {
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(ChatColor.GOLD + "\nYou are now in Adventure Mode!\n");
				p.closeInventory();
			} else {
				p.sendMessage(ChatColor.RED + "You do not have the permission to do that!");
			}
		}
		
		if(i.equals(sp)) {
			if(e.getWhoClicked().hasPermission("spectator.mode")) {
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(ChatColor.BLUE + "\nYou are now in Spectator Mode!\n");
				p.closeInventory();
			} else {
				p.sendMessage(ChatColor.RED + "You do not have the permission to do that!");
			}
		}
		
		// Closing the menu needs no permission.
		if(i.equals(cl)) {
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.CHEST_CLOSE, 10, 10);
		}
		
	}

	
}
