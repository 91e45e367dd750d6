/*
 * Builds the two states of the player-hider item and switches other players' visibility for one
 * viewer. hideAllPlayers records the viewer's name in the shared hiding list and hides every
 * online player without hub.hiderignore. showAllPlayers removes the name and reveals every online
 * player. Only players online at the moment of the call are affected.
 */
package com.dalsalix.hub3.Items;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerHider {

    public static List<String> hiding = new ArrayList<String>();

    public static ItemStack getHider() {
        ItemStack item = new ItemStack(Material.SLIME_BALL);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§a[" + StringUtil.translateColor(HubCore.config.getString("Items.PlayerHider.Name")) + "§a]");
        List<String> lore = new ArrayList<String>();
        for (String l : HubCore.config.getStringList("Items.PlayerHider.Lore")) {
            lore.add(StringUtil.translateColor(l));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The active variant differs from getHider only in material and bracket formatting code; its
     * name and lore come from the same config keys.
     */
    public static ItemStack getHiderOn() {
        ItemStack item = new ItemStack(Material.MAGMA_CREAM);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§c[" + StringUtil.translateColor(HubCore.config.getString("Items.PlayerHider.Name")) + "§c]");
        List<String> lore = new ArrayList<String>();
        for (String l : HubCore.config.getStringList("Items.PlayerHider.Lore")) {
            lore.add(StringUtil.translateColor(l));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    public static void hideAllPlayers(Player player) {
        // The list does not reject duplicates, so a second call adds the name again.
        hiding.add(player.getName());
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (!p.hasPermission("hub.hiderignore")) {
                player.hidePlayer(p);
            }
        }
    }

    public static void showAllPlayers(Player player) {
        hiding.remove(player.getName());
        for (Player p : Bukkit.getOnlinePlayers()) {
            // Everyone is shown, including exempt players, who were never hidden in the first
            // place.
            player.showPlayer(p);
        }
    }

}
