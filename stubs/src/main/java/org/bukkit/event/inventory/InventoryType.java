// Stand-in for Bukkit 1.12.2's InventoryType (stubs/).
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, PLAYER
}
