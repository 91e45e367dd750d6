// Stand-in for Bukkit 1.12.2's InventoryHolder (stubs/).
package org.bukkit.inventory;

public interface InventoryHolder {
}
