// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	
	Player who;
	Inventory inv;
	ItemStack item;
	public boolean cancelled;
	
	// A click outside the window (slot -999) has no item.
	public InventoryClickEvent(Player who, int slot) {
		this.who = who;
		inv = who.open;
		item = slot < 0 ? null : inv.items[slot];
	}
	
	public Inventory getInventory() {
		return inv;
	}
	
	public Player getWhoClicked() {
		return who;
	}
	
	public ItemStack getCurrentItem() {
		return item;
	}
	
	/**
	 * Only sets the flag; unlike Bukkit, there is no click action to undo.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
