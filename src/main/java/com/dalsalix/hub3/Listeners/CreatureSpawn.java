/*
 * Cancels every creature spawn while config "Events.BlockCreatureSpawning" is true.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.HubCore;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CreatureSpawn implements Listener {

	@EventHandler
	public void onSpawn(CreatureSpawnEvent e){
		if(HubCore.config.getBoolean("Events.BlockCreatureSpawning")){
			e.setCancelled(true);
		}
	}
	
}
