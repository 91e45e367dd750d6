/*
 * On join, sends the player to spawn, fills hotbar slots 0 to 2, 4 and 6 to 8 with the hub items,
 * grants flight to holders of hub.doublejump, and hides the newcomer from every online player
 * listed in PlayerHider.hiding unless the newcomer holds hub.hiderignore.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.Commands.Spawn;
import com.dalsalix.hub3.Items.Compass;
import com.dalsalix.hub3.Items.GadgetSelector;
import com.dalsalix.hub3.Items.PVPBow;
import com.dalsalix.hub3.Items.PVPSword;
import com.dalsalix.hub3.Items.PlayerHider;
import com.dalsalix.hub3.Items.Warper;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerJoin implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		Spawn.teleportToSpawn(p);
		PlayerInventory inv = p.getInventory();
		inv.setItem(0, Compass.getCompass());
		inv.setItem(1, Warper.getWarper());
		inv.setItem(2, PlayerHider.getHider());
		inv.setItem(4, GadgetSelector.getSelector());
		inv.setItem(6, PVPSword.getSword());
		inv.setItem(7, PVPBow.getBow());
		//One arrow for the bow's Infinity.
		inv.setItem(8, new ItemStack(Material.ARROW));
		giveFlight(p);
		if(!p.hasPermission("hub.hiderignore")){
			for(Player hider : Bukkit.getOnlinePlayers()){
				// hiding holds names, so each hider is matched by getName, and every match stops
				// seeing the newcomer.
				if(PlayerHider.hiding.contains(hider.getName())){
					hider.hidePlayer(p);
				}
			}
		}
	}

	/**
	 * Only ever enables flight; without hub.doublejump the player's current allowFlight is left as
	 * it was.
	 */
	public static void giveFlight(Player p){
		if(p.hasPermission("hub.doublejump")){
			p.setAllowFlight(true);
		}
	}

}
