// Stand-in for Bukkit 1.12.2's EntityShootBowEvent (stubs/).
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class EntityShootBowEvent extends Event {
    private final LivingEntity entity;

    /**
     * Keeps only the shooter, while Bukkit's event also holds the bow, the projectile and the
     * force.
     */
    public EntityShootBowEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
