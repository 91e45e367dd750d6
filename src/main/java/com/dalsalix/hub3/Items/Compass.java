/*
 * Builds the compass item and the menu it opens, whose whole layout comes from the Compass string
 * list in the config. openCompassInv passes over that list twice. The first pass only picks an
 * inventory size, and the second parses every field and places each item, so both passes rely on
 * the same slot format.
 */
package com.dalsalix.hub3.Items;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Utilities.ItemUtil;
import com.dalsalix.hub3.Utilities.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Compass {

    public static ItemStack getCompass() {
        ItemStack item = new ItemStack(Material.COMPASS);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§a[" + StringUtil.translateColor(HubCore.config.getString("Items.Compass.Name")) + "§a]");
        List<String> lore = new ArrayList<String>();
        for (String l : HubCore.config.getStringList("Items.Compass.Lore")) {
            lore.add(StringUtil.translateColor(l));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    @SuppressWarnings("deprecation")
    public static void openCompassInv(Player player) {
        FileConfiguration config = HubCore.config;
        Boolean hasRow9 = false, hasRow18 = false, hasRow27 = false;

        // Each entry looks like 'slot= 4 / id= 1 / name= Main_Hub / lore= First_line:Second_line'.
        // A slot of 18 or more selects 27 slots, 9 to 17 selects 18, and 0 to 8 selects 9.
        for (String s : config.getStringList("Compass")) {
            String[] args = s.split(" / ");
            int slot = Integer.valueOf(args[0].replaceFirst("slot= ", ""));
            if (slot >= 18) {
                hasRow27 = true;
            } else if (slot >= 9) {
                hasRow18 = true;
            } else if (slot >= 0) {
                hasRow9 = true;
            }
        }

        Inventory inv;
        int size = 9;

        if (hasRow27) {
            size = 27;
        } else if (hasRow18) {
            size = 18;
        } else if (hasRow9) {
            size = 9;
        } else {
            return;
        }

        inv = Bukkit.createInventory(null, size, StringUtil.translateColor(HubCore.config.getString("Items.Compass.Name")));
        // Every slot starts as a placeholder, so each configured item overwrites only its own
        // slot.
        for (int c = size; c > 0; c--) {
            inv.setItem(c - 1, ItemUtil.getPlaceHolder());
        }

        for (String s : config.getStringList("Compass")) {
            String[] args = s.split(" / ");
            int slot = Integer.parseInt(args[0].replaceFirst("slot= ", ""));
            int id = Integer.parseInt(args[1].replaceFirst("id= ", ""));
            String name = args[2].replaceFirst("name= ", "").replaceAll("_", " ");
            // Underscores become spaces and colons split lines, so the example lore yields 'First
            // line' and 'Second line'.
            List<String> lore = Arrays.asList(StringUtil.translateColor(args[3].replaceFirst("lore= ", "").replaceAll("_", " ")).split(":"));
            inv.setItem(slot, createItem(id, name, lore));
        }

        player.openInventory(inv);
    }

    /**
     * Looks up the material by numeric id. The name is colour-translated here, while the lore
     * arrives already translated.
     */
    public static ItemStack createItem(int id, String name, List<String> lore) {
        ItemStack item = new ItemStack(Material.getMaterial(id));
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(StringUtil.translateColor(name));
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

}
