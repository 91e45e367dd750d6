// Stand-in for Bukkit 1.12.2's InventoryClickEvent (stubs/): a click on one slot of an inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final HumanEntity whoClicked;
    private final Inventory inventory, clicked;
    private final int slot;

    /**
     * Built from two inventories and a slot, while Bukkit builds it from an InventoryView, slot
     * type, slot, click and action.
     */
    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, Inventory clicked, int slot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clicked = clicked;
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getClickedInventory() {
        return clicked;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return clicked.getItem(slot);
    }
}
