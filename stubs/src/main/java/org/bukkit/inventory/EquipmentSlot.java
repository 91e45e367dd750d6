// Stand-in for Bukkit 1.12.2's EquipmentSlot (stubs/): the hand an interaction comes from.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
