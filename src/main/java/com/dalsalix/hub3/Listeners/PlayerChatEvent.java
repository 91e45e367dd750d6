/*
 * Blocks chat from players without the CHAT permission while config "DisableChat" is true; other
 * players chat normally.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Managers.Perm;
import com.dalsalix.hub3.Utilities.StringUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatEvent implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		//If chat is disabled and player doesnt have perm, cancel the event.
		if(HubCore.config.getBoolean("DisableChat")){
			if(!Perm.has(p, Perm.CHAT)){
				e.setCancelled(true);
				// Only the blocked sender is told; nobody else sees the message.
				StringUtil.sendMessage(p, "Chat is currently disabled.");
			}
		}
		
	}
	
}
