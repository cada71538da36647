// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory {
	
	public final ItemStack[] items;
	public final String title;
	
	/**
	 * No size check here; Bukkit wants a multiple of nine.
	 */
	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}
	
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
