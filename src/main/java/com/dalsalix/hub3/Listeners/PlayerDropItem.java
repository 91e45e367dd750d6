/*
 * Cancels item dropping while config "Events.CancelItemDropping" is true.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.HubCore;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItem implements Listener {

	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		if(HubCore.config.getBoolean("Events.CancelItemDropping")){
			e.setCancelled(true);
		}
	}
	
}
