// Stand-in for Bukkit 1.12.2's ItemStack (stubs/): equal when type, name, lore and enchantments are; getItemMeta hands out a copy.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        // Never null here, while Bukkit gives null for air.
        return meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta.clone();
        return true;
    }

    public void addUnsafeEnchantment(Enchantment ench, int level) {
        enchantments.put(ench, level);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemStack)) {
            return false;
        }
        ItemStack other = (ItemStack) o;
        // Compares no amount or durability, both of which Bukkit's equals checks.
        return type == other.type && meta.equals(other.meta) && enchantments.equals(other.enchantments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, meta, enchantments);
    }

    @Override
    public String toString() {
        return type + meta.toString() + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
