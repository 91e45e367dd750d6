/*
 * Builds the PvP diamond sword from the Items.PVPSword name and lore in the config. The class also
 * holds a public static list, inPvp, which this file never reads or writes.
 */
package com.dalsalix.hub3.Items;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PVPSword {

    public static List<String> inPvp = new ArrayList<String>();

    public static ItemStack getSword() {
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§a[" + StringUtil.translateColor(HubCore.config.getString("Items.PVPSword.Name")) + "§a]");
        List<String> lore = new ArrayList<String>();
        for (String l : HubCore.config.getStringList("Items.PVPSword.Lore")) {
            lore.add(StringUtil.translateColor(l));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Unbreaking at level 1000 needs addUnsafeEnchantment, because the checked add rejects
        // levels above the enchantment's maximum.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
        return item;
    }

}
