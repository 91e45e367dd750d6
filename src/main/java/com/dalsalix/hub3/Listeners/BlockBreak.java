/*
 * Cancels block breaking for any player lacking the BREAK permission.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.Managers.Perm;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e){
		if(Perm.has(e.getPlayer(), Perm.BREAK)){
			return;
		}
		e.setCancelled(true);
	}
	
}
