/*
 * Opens a hat menu whose size, title and contents all come from config: the listed numeric item
 * ids become hats, and placeholders fill the rest. InventoryClick finds the menu by title and
 * equips the clicked item as a helmet.
 */
package com.dalsalix.hub3.Items.Gadgets;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Utilities.ItemUtil;
import com.dalsalix.hub3.Utilities.StringUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HatSelector {

	public static ItemStack getGadgetIcon(){
		ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(StringUtil.translateColor(HubCore.config.getString("Gadgets.HatSelector.Name")));
		item.setItemMeta(meta);
		return item;
	}
	
	public static void openHatInv(Player p){
		// This value is passed straight to Bukkit.createInventory, which expects a multiple of 9
		// for chest inventories.
		int size = HubCore.config.getInt("Gadgets.HatSelector.InventorySize");
		Inventory inv = Bukkit.createInventory(null, size, StringUtil.translateColor(HubCore.config.getString("Gadgets.HatSelector.Name")));
		String items = HubCore.config.getString("Gadgets.HatSelector.Ids");
		// "Ids" is one comma-separated string with its spaces removed; for example, "298, 302,abc"
		// yields "298", "302" and "abc", and the last is skipped by isInt.
		for(String s : items.replace(" ", "").split(",")){
			if(isInt(s)){
				Integer id = Integer.parseInt(s);
				inv.addItem(new ItemStack[] {new ItemStack(Material.getMaterial(id))});
			}
		}
		// The hats are added first, so the placeholders added here go after them.
		for(int x = 0; x < size; x++){
			inv.addItem(new ItemStack[] {ItemUtil.getPlaceHolder()});
		}
		p.openInventory(inv);
	}
	
	/**
	 * This returns false for any value Integer.parseInt rejects, including an empty string and
	 * numbers outside the int range.
	 */
	public static Boolean isInt(String s){
		try{
			Integer.parseInt(s);
		}catch(Exception ex){
			return false;
		}
		return true;
	}
	
}
