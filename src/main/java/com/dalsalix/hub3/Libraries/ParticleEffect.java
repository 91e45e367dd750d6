/*
 * Particle kinds sent to nearby players; each constant must share its name with a Particle
 * constant, because display looks it up with Particle.valueOf.
 */
package com.dalsalix.hub3.Libraries;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {

	LAVA, VILLAGER_HAPPY, SPELL_MOB, NOTE, REDSTONE, HEART, ENCHANTMENT_TABLE, SLIME, SNOWBALL;

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for (Player p : center.getWorld().getPlayers()) {
			// Comparing squared values skips a square root: range 10 admits squared distances up
			// to 100.
			if (p.getLocation().distanceSquared(center) <= range * range) {
				p.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
