/*
 * Routes clicks in the plugin's menus, each identified by comparing the open inventory's title
 * with its colour-translated name from config. Compass and warper entries come from config string
 * lists that are matched by slot, then send the player to a server or teleport them. The gadget
 * menu opens the hat, particle or armour menus behind permission checks. Those three menus equip a
 * hat, record a particle choice in ParticleSelector.particles, or set and remove armour pieces.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Items.Gadgets.ArmourSelector;
import com.dalsalix.hub3.Items.Gadgets.HatSelector;
import com.dalsalix.hub3.Items.Gadgets.ParticleSelector;
import com.dalsalix.hub3.Items.PVPSword;
import com.dalsalix.hub3.Managers.Perm;
import com.dalsalix.hub3.Utilities.ItemUtil;
import com.dalsalix.hub3.Utilities.StringUtil;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class InventoryClick implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		if(e.getWhoClicked() instanceof Player){
			Player p = (Player) e.getWhoClicked();
			int slot = e.getSlot();
			// Every click is cancelled unless the open inventory is of PLAYER type and the player
			// is in creative, so menu items can never be taken out.
			if(e.getInventory().getType() != InventoryType.PLAYER || p.getGameMode() != GameMode.CREATIVE){
				e.setCancelled(true);
			}
			// From here on, clicks in the player's own lower inventory are ignored, which keeps
			// slot numbers referring to the menu.
			if(e.getClickedInventory() != e.getInventory()){
				return;
			}
			if(e.getInventory().getName().equalsIgnoreCase(StringUtil.translateColor(HubCore.config.getString("Items.Compass.Name")))){
				e.setCancelled(true);
				for(String s : HubCore.config.getStringList("Compass")){
					// Entries look like "slot= 3 / … / … / … / server= lobby": the trailing space
					// in the prefix stops slot 1 from matching "slot= 12", and splitting on " / "
					// puts "server= lobby" at index 4, which becomes "lobby".
					if(s.startsWith("slot= " + slot + " ")){
						String[] args = s.split(" / ");
						String serverName = args[4].replace("server= ", "");
						HubCore.sendToServer(p, serverName);
					}
				}
			}
			else if(e.getInventory().getName().equalsIgnoreCase(StringUtil.translateColor(HubCore.config.getString("Items.Warper.Name")))){
				e.setCancelled(true);
				for(String s : HubCore.config.getStringList("Warper")){
					if(s.startsWith("slot= " + slot + " ")){
						// Warper entries follow the same form, with fields 4 to 9 holding "x= ",
						// "y= ", "z= ", "yaw= ", "pitch= " and "world= " and their values.
						String[] args = s.split(" / ");
						int x = Integer.valueOf(args[4].replace("x= ", ""));
						int y = Integer.valueOf(args[5].replace("y= ", ""));
						int z = Integer.valueOf(args[6].replace("z= ", ""));
						int yaw = Integer.valueOf(args[7].replace("yaw= ", ""));
						int pitch = Integer.valueOf(args[8].replace("pitch= ", ""));
						String worldName = args[9].replace("world= ", "");
						if(Bukkit.getWorld(worldName) != null) {
							// Adding 0.5 to x and z puts the player in the centre of the block
							// rather than on its corner.
							Location l = new Location(Bukkit.getWorld(worldName), x + 0.5, y, z + 0.5, yaw, pitch);
							p.teleport(l);
						}else{
							System.out.println("ISSUES FINDING WARP " + slot + " WORLD, PLEASE ADDRESS THIS ISSUE IN THE CONFIG FILE");
							continue;
						}
					}
				}
			}
			else if(e.getInventory().getName().equalsIgnoreCase(StringUtil.translateColor(HubCore.config.getString("Items.GadgetSelector.Name")))){
				e.setCancelled(true);
				// Slots 4, 6 and 2 open the hat, particle and armour menus. A player without the
				// matching permission gets nothing.
				if(slot == 4){
					if(Perm.has(p, Perm.HAT)){
						HatSelector.openHatInv(p);
					}
				}else if(slot == 6){
					if(Perm.has(p, Perm.PARTICLE)){
						ParticleSelector.openParticleInv(p);
					}
				}else if(slot == 2){
					if(Perm.has(p, Perm.ARMOUR)){
						ArmourSelector.openArmourInv(p);
					}
				}
			}
			else if(e.getInventory().getName().equalsIgnoreCase(StringUtil.translateColor(HubCore.config.getString("Gadgets.HatSelector.Name")))){
				e.setCancelled(true);
				if(e.getCurrentItem() != null && !e.getCurrentItem().equals(ItemUtil.getPlaceHolder())){
					p.getInventory().setHelmet(e.getCurrentItem());
					p.closeInventory();
					StringUtil.sendMessage(p, HubCore.config.getString("Gadgets.HatSelector.Message"));
				}
			}
			else if(e.getInventory().getName().equalsIgnoreCase(StringUtil.translateColor(HubCore.config.getString("Gadgets.ParticleSelector.Name")))){
				e.setCancelled(true);
				// The menu closes and the message is sent before the slot is checked. Slots 0–8
				// map to the names in the order ParticleSelector.openParticleInv adds its icons.
				p.closeInventory();
				StringUtil.sendMessage(p, HubCore.config.getString("Gadgets.ParticleSelector.Message"));
				if(slot == 0){
					ParticleSelector.particles.put(p.getName(), "Fire");
				}else if(slot == 1){
					ParticleSelector.particles.put(p.getName(), "Emerald");
				}else if(slot == 2){
					ParticleSelector.particles.put(p.getName(), "Swirls");
				}else if(slot == 3){
					ParticleSelector.particles.put(p.getName(), "Note");
				}else if(slot == 4){
					ParticleSelector.particles.put(p.getName(), "Redstone");
				}else if(slot == 5){
					ParticleSelector.particles.put(p.getName(), "Heart");
				}else if(slot == 6){
					ParticleSelector.particles.put(p.getName(), "Enchants");
				}else if(slot == 7){
					ParticleSelector.particles.put(p.getName(), "Slime");
				}else if(slot == 8){
					ParticleSelector.particles.put(p.getName(), "Snowball");
				}
			}
			else if(e.getInventory().getName().equalsIgnoreCase(StringUtil.translateColor(HubCore.config.getString("Gadgets.ArmourSelector.Name")))){
				e.setCancelled(true);
				if(e.getCurrentItem() != null && !e.getCurrentItem().equals(ItemUtil.getPlaceHolder())){
					// Players whose names are in PVPSword.inPvp cannot change armour; this is
					// checked before the remove buttons, so it blocks removal too.
					if(PVPSword.inPvp.contains(p.getName())){
						StringUtil.sendMessage(p, HubCore.config.getString("Chat.NoArmourPVP"));
						return;
					}
					if(slot == 8){
						p.getInventory().setHelmet(null);
						return;
					}else if(slot == 17){
						p.getInventory().setChestplate(null);
						return;
					}else if(slot == 26){
						p.getInventory().setLeggings(null);
						return;
					}else if(slot == 35){
						p.getInventory().setBoots(null);
						return;
					}
					ItemStack item = e.getCurrentItem();
					// Each range covers columns 0–4 of one row of the armour menu. For example,
					// slot 20 falls in 18–22 and sets the leggings. Placeholder slots were already
					// excluded above.
					if(slot >= 0 && slot <= 4){
						p.getInventory().setHelmet(item);
					}else if(slot >= 9 && slot <= 13){
						p.getInventory().setChestplate(item);
					}else if(slot >= 18 && slot <= 22){
						p.getInventory().setLeggings(item);
					}else if(slot >= 27 && slot <= 31){
						p.getInventory().setBoots(item);
					}
				}
			}
		}	
	}

}
