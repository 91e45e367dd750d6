/*
 * Lets explosions happen but empties their block list, so no blocks are destroyed.
 */
package com.dalsalix.hub3.Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class EntityExplode implements Listener {

	@EventHandler
	public void onExplode(EntityExplodeEvent e){
		e.blockList().clear();
	}
	
}
