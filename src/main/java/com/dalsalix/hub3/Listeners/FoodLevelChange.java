/*
 * Cancels food level changes while config "Events.DisableHunger" is true.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.HubCore;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLevelChange implements Listener {

	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent e){
		if(HubCore.config.getBoolean("Events.DisableHunger")){
			e.setCancelled(true);
		}
	}
	
}
