/*
 * Builds the armour gadget's icon and its four-row menu; InventoryClick recognises the menu by its
 * title, which is the same "Gadgets.ArmourSelector.Name" value the icon shows, and maps slot
 * numbers back to armour pieces.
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

public class ArmourSelector {

	public static ItemStack getGadgetIcon(){
		ItemStack item = new ItemStack(Material.GOLD_CHESTPLATE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(StringUtil.translateColor(HubCore.config.getString("Gadgets.ArmourSelector.Name")));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Layout of the 36-slot (four rows of nine) menu: columns 0–4 hold leather, gold, iron,
	 * chainmail and diamond; row 0 holds helmets, row 1 chestplates, row 2 leggings and row 3
	 * boots; column 8 holds a lava bucket that removes that row's piece. For example, slot 11 is
	 * row 1, column 2, the iron chestplate. InventoryClick hard-codes these slot numbers, so
	 * moving an item here means changing its slot ranges too.
	 */
	public static void openArmourInv(Player p){
		Inventory inv = Bukkit.createInventory(null, 36, StringUtil.translateColor(HubCore.config.getString("Gadgets.ArmourSelector.Name")));
		for(int x = 1; x < 35; x++){
			inv.setItem(x, ItemUtil.getPlaceHolder());
			inv.setItem(0, item(Material.LEATHER_HELMET));
			inv.setItem(9, item(Material.LEATHER_CHESTPLATE));
			inv.setItem(18, item(Material.LEATHER_LEGGINGS));
			inv.setItem(27, item(Material.LEATHER_BOOTS));
			inv.setItem(1, item(Material.GOLD_HELMET));
			inv.setItem(10, item(Material.GOLD_CHESTPLATE));
			inv.setItem(19, item(Material.GOLD_LEGGINGS));
			inv.setItem(28, item(Material.GOLD_BOOTS));
			inv.setItem(2, item(Material.IRON_HELMET));
			inv.setItem(11, item(Material.IRON_CHESTPLATE));
			inv.setItem(20, item(Material.IRON_LEGGINGS));
			inv.setItem(29, item(Material.IRON_BOOTS));
			inv.setItem(3, item(Material.CHAINMAIL_HELMET));
			inv.setItem(12, item(Material.CHAINMAIL_CHESTPLATE));
			inv.setItem(21, item(Material.CHAINMAIL_LEGGINGS));
			inv.setItem(30, item(Material.CHAINMAIL_BOOTS));
			inv.setItem(4, item(Material.DIAMOND_HELMET));
			inv.setItem(13, item(Material.DIAMOND_CHESTPLATE));
			inv.setItem(22, item(Material.DIAMOND_LEGGINGS));
			inv.setItem(31, item(Material.DIAMOND_BOOTS));
			inv.setItem(8, itemWithName(Material.LAVA_BUCKET, "&4Remove Helmet"));
			inv.setItem(17, itemWithName(Material.LAVA_BUCKET, "&4Remove Chestplate"));
			inv.setItem(26, itemWithName(Material.LAVA_BUCKET, "&4Remove Leggings"));
			inv.setItem(35, itemWithName(Material.LAVA_BUCKET, "&4Remove Boots"));
		}
		p.openInventory(inv);
	}
	
	public static ItemStack item(Material mat){
		return new ItemStack(mat);
	}
	
	/**
	 * Unlike item(), this sets a display name, translating colour codes such as "&4" through
	 * StringUtil.
	 */
	public static ItemStack itemWithName(Material mat, String name){
		ItemStack item = new ItemStack(mat);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(StringUtil.translateColor(name));
		item.setItemMeta(meta);
		return item;
	}
	
}
