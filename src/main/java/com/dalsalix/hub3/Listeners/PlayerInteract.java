/*
 * Routes main-hand right clicks to the hub's hotbar items. It compares the held stack by equals
 * with each item's canonical stack. If the player passes that item's Perm check, it opens the
 * item's menu, flips the hider or toggles PvP by name. Only the gadget chest and a bow without
 * permission cancel the event.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.Items.Compass;
import com.dalsalix.hub3.Items.GadgetSelector;
import com.dalsalix.hub3.Items.PVPBow;
import com.dalsalix.hub3.Items.PVPSword;
import com.dalsalix.hub3.Items.PlayerHider;
import com.dalsalix.hub3.Items.Warper;
import com.dalsalix.hub3.Managers.Perm;
import com.dalsalix.hub3.Utilities.StringUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PlayerInteract implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		// A click can fire once per hand, so dropping the off-hand event keeps an action such as a
		// hider flip from running twice.
		if(e.getHand() == EquipmentSlot.OFF_HAND || (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)){
			return;
		}
		Player p = e.getPlayer();
		ItemStack item = p.getItemInHand();
		if(item.equals(Compass.getCompass())){
			if(Perm.has(p, Perm.COMPASS)){
				Compass.openCompassInv(p);
			}
		}else if(item.equals(Warper.getWarper())){
			if(Perm.has(p, Perm.WARP)){
				Warper.openWarpInv(p);
			}
		}else if(item.equals(GadgetSelector.getSelector())){
			//The selector is a chest: never place it.
			e.setCancelled(true);
			if(Perm.has(p, Perm.GADGET)){
				GadgetSelector.openGadgetInv(p);
			}
		}else if(item.equals(PlayerHider.getHider())){
			if(Perm.has(p, Perm.HIDER)){
				PlayerHider.hideAllPlayers(p);
				// Swapping in the "on" stack makes the next click match the branch below, which
				// shows players again and swaps back.
				p.setItemInHand(PlayerHider.getHiderOn());
			}
		}else if(item.equals(PlayerHider.getHiderOn())){
			if(Perm.has(p, Perm.HIDER)){
				PlayerHider.showAllPlayers(p);
				p.setItemInHand(PlayerHider.getHider());
			}
		}else if(item.equals(PVPSword.getSword())){
			if(Perm.has(p, Perm.PVP)){
				// remove returns whether the name was present, so this one call both checks for
				// PvP and leaves it.
				if(PVPSword.inPvp.remove(p.getName())){
					StringUtil.sendMessage(p, "You have left PvP.");
				}else{
					PVPSword.inPvp.add(p.getName());
					StringUtil.sendMessage(p, "You are now in PvP.");
				}
			}
		}else if(item.equals(PVPBow.getBow())){
			if(!Perm.has(p, Perm.BOW)){
				e.setCancelled(true);
			}
		}
	}

}
