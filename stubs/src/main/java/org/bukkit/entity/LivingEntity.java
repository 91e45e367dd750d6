// Stand-in for Bukkit 1.12.2's LivingEntity (stubs/).
package org.bukkit.entity;

public interface LivingEntity {
}
