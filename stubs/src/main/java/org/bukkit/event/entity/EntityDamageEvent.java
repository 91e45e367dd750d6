// Stand-in for Bukkit 1.12.2's EntityDamageEvent (stubs/).
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
    private final DamageCause cause;

    /**
     * Keeps only the cause, while Bukkit's event also holds the damaged entity and the damage
     * amount.
     */
    public EntityDamageEvent(DamageCause cause) {
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }

    public enum DamageCause {
        CONTACT, ENTITY_ATTACK, PROJECTILE, SUFFOCATION, FALL, FIRE, LAVA, DROWNING, BLOCK_EXPLOSION, VOID
    }
}
