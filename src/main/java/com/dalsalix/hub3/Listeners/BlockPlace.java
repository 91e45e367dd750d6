/*
 * Cancels block placement for players without the PLACE permission. Players who have it can place
 * anything except the gadget selector item.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.Items.GadgetSelector;
import com.dalsalix.hub3.Managers.Perm;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener {

	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		if(Perm.has(e.getPlayer(), Perm.PLACE)){
			//Cancel if hand item is gadget selector.
			if(e.getPlayer().getItemInHand().equals(GadgetSelector.getSelector())){
				e.setCancelled(true);
			}
			return;
		}
		e.setCancelled(true);
	}
	
}
