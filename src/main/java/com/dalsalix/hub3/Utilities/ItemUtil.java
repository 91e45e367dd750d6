/*
 * Builds a stained glass pane whose display name is a single space, so its tooltip title shows
 * blank.
 */
package com.dalsalix.hub3.Utilities;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {
	public static ItemStack getPlaceHolder() {
		ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		return item;
	}
}
