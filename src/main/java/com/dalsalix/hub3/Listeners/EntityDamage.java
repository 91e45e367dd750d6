/*
 * Cancels every kind of damage except ENTITY_ATTACK, so melee hits from entities still deal
 * damage.
 */
package com.dalsalix.hub3.Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamage implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e){
		if(e.getCause() != EntityDamageEvent.DamageCause.ENTITY_ATTACK){
			e.setCancelled(true);
		}
	}
	
}
