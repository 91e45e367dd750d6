// Stand-in for Bukkit 1.12.2's PlayerInventory (stubs/): 36 slots, the held hotbar slot, and the four armour slots.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {
    private ItemStack helmet, chestplate, leggings, boots;
    private int heldItemSlot;

    public PlayerInventory() {
        super(36, "container.inventory", InventoryType.PLAYER);
    }

    public ItemStack getItemInHand() {
        ItemStack item = getItem(heldItemSlot);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void setItemInHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }

    /**
     * Accepts any slot; Bukkit throws unless it is between 0 and 8.
     */
    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public ItemStack getChestplate() {
        return chestplate;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    public ItemStack getLeggings() {
        return leggings;
    }

    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    public ItemStack getBoots() {
        return boots;
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }
}
