/*
 * Offers nine particle effects in a one-row menu and draws the chosen effect around each player.
 * InventoryClick stores a click as an effect name in the particles map, keyed by player name. Each
 * call to playParticles reads that map for every online player and shows the matching effect. The
 * names in the map have to match the strings tested in playParticles, or nothing is drawn.
 */
package com.dalsalix.hub3.Items.Gadgets;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Libraries.ParticleEffect;
import com.dalsalix.hub3.Utilities.StringUtil;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("deprecation")
public class ParticleSelector {

	/**
	 * Maps a player's name to the effect name they picked, such as "Heart". InventoryClick writes
	 * it and playParticles reads it.
	 */
	public static HashMap<String, String> particles = new HashMap<String, String>();

	public static ItemStack getGadgetIcon() {
		ItemStack item = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(StringUtil.translateColor(HubCore.config.getString("Gadgets.ParticleSelector.Name")));
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * In an empty 9-slot inventory, addItem fills slots 0 to 8 in call order, so the order of
	 * these lines fixes which slot InventoryClick maps to which effect.
	 */
	public static void openParticleInv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, StringUtil.translateColor(HubCore.config.getString("Gadgets.ParticleSelector.Name")));
		inv.addItem(new ItemStack[] { particleIcon(Material.BLAZE_POWDER, "Fire") });
		inv.addItem(new ItemStack[] { particleIcon(Material.EMERALD, "Emerald") });
		inv.addItem(new ItemStack[] { particleIcon(Material.POTION, "Swirls") });
		inv.addItem(new ItemStack[] { particleIcon(Material.RECORD_3, "Note") });
		inv.addItem(new ItemStack[] { particleIcon(Material.REDSTONE, "Redstone") });
		inv.addItem(new ItemStack[] { particleIcon(Material.RED_ROSE, "Heart") });
		inv.addItem(new ItemStack[] { particleIcon(Material.ENCHANTED_BOOK, "Enchants") });
		inv.addItem(new ItemStack[] { particleIcon(Material.SLIME_BALL, "Slime") });
		inv.addItem(new ItemStack[] { particleIcon(Material.SNOW_BALL, "Snowball") });
		p.openInventory(inv);
	}

	/**
	 * Each icon gets a fresh random colour prefix each time it is built, so display names differ
	 * between openings. Click handling therefore goes by slot, not by name.
	 */
	public static ItemStack particleIcon(Material mat, String name) {
		ItemStack item = new ItemStack(mat);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(StringUtil.randomColor() + name);
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Players without an entry, or with a name matched by none of the branches, get no particles.
	 */
	public static void playParticles(){
		for(Player p : Bukkit.getOnlinePlayers()){
			if(particles.containsKey(p.getName())){
				String effectName = particles.get(p.getName());
				// This raises the effect half a block above the player's feet.
				Location l = p.getLocation().add(0.0, 0.5, 0.0);
				if(effectName.equalsIgnoreCase("Fire")){
					// Under that library's display signature, these arguments give a spread of 1.0
					// on each axis, a speed of 1.0, 10 particles and a visibility range of 20
					// blocks; every branch uses the same values.
					ParticleEffect.LAVA.display(1.0F, 1.0F, 1.0F, 1.0F, 10, l, 20.0);
				}else if(effectName.equalsIgnoreCase("Emerald")){
					ParticleEffect.VILLAGER_HAPPY.display(1.0F, 1.0F, 1.0F, 1.0F, 10, l, 20.0);
				}else if(effectName.equalsIgnoreCase("Swirls")){
					ParticleEffect.SPELL_MOB.display(1.0F, 1.0F, 1.0F, 1.0F, 10, l, 20.0);
				}else if(effectName.equalsIgnoreCase("Note")){
					ParticleEffect.NOTE.display(1.0F, 1.0F, 1.0F, 1.0F, 10, l, 20.0);
				}else if(effectName.equalsIgnoreCase("Redstone")){
					ParticleEffect.REDSTONE.display(1.0F, 1.0F, 1.0F, 1.0F, 10, l, 20.0);
				}else if(effectName.equalsIgnoreCase("Heart")){
					ParticleEffect.HEART.display(1.0F, 1.0F, 1.0F, 1.0F, 10, l, 20.0);
				}else if(effectName.equalsIgnoreCase("Enchants")){
					ParticleEffect.ENCHANTMENT_TABLE.display(1.0F, 1.0F, 1.0F, 1.0F, 10, l, 20.0);
				}else if(effectName.equalsIgnoreCase("Slime")){
					ParticleEffect.SLIME.display(1.0F, 1.0F, 1.0F, 1.0F, 10, l, 20.0);
				}else if(effectName.equalsIgnoreCase("Snowball")){
					ParticleEffect.SNOWBALL.display(1.0F, 1.0F, 1.0F, 1.0F, 10, l, 20.0);
				}
			}
		}
	}

}
