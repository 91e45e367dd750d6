/*
 * Gives each player a bow cooldown: the first shot is allowed and starts it, and any shot during
 * the cooldown is cancelled.
 */
package com.dalsalix.hub3.Listeners;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Utilities.PlayerUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class EntityShootBow implements Listener {

    /**
     * Holds the names of players currently cooling down. A name is added by a shot and removed by
     * the delayed task.
     */
    public static List<String> cooldown = new ArrayList<String>();

    @EventHandler
    public void onShoot(EntityShootBowEvent e) {
        if (e.getEntity() instanceof Player) {
            final Player p = (Player) e.getEntity();
            if (cooldown.contains(p.getName())) {
                e.setCancelled(true);
            } else {
                cooldown.add(p.getName());
                // The cooling-down notice goes to the action bar when the cooldown starts, not
                // when a later shot is blocked.
                PlayerUtil.sendActionbar(p, "§c" + HubCore.config.getString("Chat.CoolingDown"));
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        cooldown.remove(p.getName());
                    }
                }.runTaskLater(HubCore.plugin, 120L);
            }
        }
    }
	
}
