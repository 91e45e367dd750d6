/*
 * Creates the chest item that opens the gadget menu, and builds that menu. The menu is a single
 * 9-slot row with the armour, hat and particle selector icons at slots 2, 4 and 6 and placeholders
 * in every other slot.
 */
package com.dalsalix.hub3.Items;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Items.Gadgets.ArmourSelector;
import com.dalsalix.hub3.Items.Gadgets.HatSelector;
import com.dalsalix.hub3.Items.Gadgets.ParticleSelector;
import com.dalsalix.hub3.Utilities.ItemUtil;
import com.dalsalix.hub3.Utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GadgetSelector {

    public static ItemStack getSelector() {
        ItemStack item = new ItemStack(Material.CHEST);
        ItemMeta meta = item.getItemMeta();
        // The item name is wrapped in brackets, while the menu title below uses the bare
        // translated name.
        meta.setDisplayName("§a[" + StringUtil.translateColor(HubCore.config.getString("Items.GadgetSelector.Name")) + "§a]");
        List<String> lore = new ArrayList<String>();
        // Each configured lore line is translated on its own, keeping the list's order.
        for (String l : HubCore.config.getStringList("Items.GadgetSelector.Lore")) {
            lore.add(StringUtil.translateColor(l));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    public static void openGadgetInv(Player player) {
        // The inventory has no holder, and each call builds a fresh one, so players never share a
        // menu instance.
        Inventory inv = Bukkit.createInventory(null, 9, StringUtil.translateColor(HubCore.config.getString("Items.GadgetSelector.Name")));
        inv.setItem(0, ItemUtil.getPlaceHolder());
        inv.setItem(1, ItemUtil.getPlaceHolder());
        inv.setItem(2, ArmourSelector.getGadgetIcon());
        inv.setItem(3, ItemUtil.getPlaceHolder());
        inv.setItem(4, HatSelector.getGadgetIcon());
        inv.setItem(5, ItemUtil.getPlaceHolder());
        inv.setItem(6, ParticleSelector.getGadgetIcon());
        inv.setItem(7, ItemUtil.getPlaceHolder());
        inv.setItem(8, ItemUtil.getPlaceHolder());
        player.openInventory(inv);
    }

}
