// Stand-in for Bukkit 1.12.2's Particle (stubs/): the particles Hub3 shows.
package org.bukkit;

public enum Particle {
    LAVA, VILLAGER_HAPPY, SPELL_MOB, NOTE, REDSTONE, HEART, ENCHANTMENT_TABLE, SLIME, SNOWBALL
}
