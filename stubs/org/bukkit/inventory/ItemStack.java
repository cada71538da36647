// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	
	Material type;
	int amount;
	short data;
	ItemMeta meta = new ItemMeta();
	
	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}
	
	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}
	
	/**
	 * Returns the stored meta itself, so edits apply at once; Bukkit returns a copy that needs
	 * setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}
	
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
	
	@Override
	public boolean equals(Object o) {
		ItemStack s = o instanceof ItemStack ? (ItemStack) o : null;
		return s != null && type == s.type && amount == s.amount && data == s.data
				&& Objects.equals(meta.getDisplayName(), s.meta.getDisplayName());
	}
}
