// Stand-in for Bukkit 1.12.2's CreatureSpawnEvent (stubs/).
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
}
