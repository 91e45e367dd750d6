/*
 * Ties flight to game mode: switching to any mode other than survival turns flight off, and
 * switching to survival lets PlayerJoin.giveFlight decide whether to grant it.
 */
package com.dalsalix.hub3.Listeners;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class PlayerGamemodeChange implements Listener {

	@EventHandler
	public void onGamemodeChange(PlayerGameModeChangeEvent e){
		if(e.getNewGameMode() != GameMode.SURVIVAL){
			Player p = e.getPlayer();
			p.setAllowFlight(false);
			p.setFlying(false);
		}else{
			PlayerJoin.giveFlight(e.getPlayer());
		}
	}
	
}
