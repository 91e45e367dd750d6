// Stand-in for Bukkit 1.12.2's Action (stubs/): the right clicks.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
