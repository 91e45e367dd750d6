// Stand-in for Bukkit 1.12.2's HumanEntity (stubs/).
package org.bukkit.entity;

public interface HumanEntity extends LivingEntity {
}
