// Stand-in for Bukkit 1.12.2's Inventory (stubs/): titled slots; addItem fills the first empty slot.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final ItemStack[] items;
    private final String name;
    private final InventoryType type;

    public Inventory(int size, String name, InventoryType type) {
        this.items = new ItemStack[size];
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public InventoryType getType() {
        return type;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /**
     * Each item goes whole into the first empty slot, never merging into a matching stack as
     * Bukkit does; unplaced items return keyed by argument index.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < add.length; i++) {
            int free = Arrays.asList(items).indexOf(null);
            if (free < 0) {
                left.put(i, add[i]);
            } else {
                items[free] = add[i];
            }
        }
        return left;
    }

    /** Slots from to to (exclusive) as "slot=item", for the console. */
    public String slots(int from, int to) {
        StringBuilder text = new StringBuilder();
        for (int i = from; i < to; i++) {
            text.append(i > from ? ", " : "").append(i).append('=').append(items[i] == null ? "-" : items[i]);
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return "'" + name + "' (" + items.length + " slots): " + slots(0, items.length);
    }
}
