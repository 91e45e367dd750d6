// Stand-in for Bukkit 1.12.2's FoodLevelChangeEvent (stubs/).
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
