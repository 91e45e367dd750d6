/*
 * Builds the PvP bow from the Items.PVPBow name and lore in the config, adding enchantments at
 * levels above their normal limits.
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

public class PVPBow {

    public static ItemStack getBow() {
        ItemStack item = new ItemStack(Material.BOW);
        ItemMeta meta = item.getItemMeta();
        // The name goes through translateColor twice: once for the configured text and once for
        // the whole bracketed string.
        meta.setDisplayName(StringUtil.translateColor("§a[" + StringUtil.translateColor(HubCore.config.getString("Items.PVPBow.Name")) + "§a]"));
        List<String> lore = new ArrayList<String>();
        for (String l : HubCore.config.getStringList("Items.PVPBow.Lore")) {
            lore.add(StringUtil.translateColor(l));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        // addUnsafeEnchantment skips Bukkit's level checks, which is what allows unbreaking at
        // level 1000.
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
        item.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
        return item;
    }

}
