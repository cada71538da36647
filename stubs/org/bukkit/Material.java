// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	STAINED_GLASS_PANE, ARROW, WOOD_AXE, STONE, IRON_SWORD, EYE_OF_ENDER
}
