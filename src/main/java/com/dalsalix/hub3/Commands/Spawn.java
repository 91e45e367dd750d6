/*
 * Builds the hub spawn location from the Spawn section of the config and sends players there,
 * either through the spawn command or through teleportToSpawn. getSpawn rereads the config on
 * every call and reports failure as null, so each caller checks for null before teleporting.
 */
package com.dalsalix.hub3.Commands;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Managers.Perm;
import com.dalsalix.hub3.Utilities.StringUtil;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (Perm.has(player, Perm.SPAWN)) {
                // getSpawn runs again for the teleport, so the config is read twice per command.
                if (getSpawn() != null) {
                    StringUtil.sendMessage(player, HubCore.config.getString("Chat.SpawnCommand"));
                    player.teleport(getSpawn());
                } else {
                    player.sendMessage(StringUtil.translateColor(HubCore.config.getString("Chat.SpawnCommandNotWorking")));
                }
            }
        }
        return true;
    }

    /**
     * Coordinates are read as whole numbers, and x and z get 0.5 added to land on the block
     * centre, so Spawn.x 10 gives 10.5 while y stays as configured. A missing or unloaded world
     * makes requireNonNull throw, and the catch turns that into null.
     */
    public static Location getSpawn() {
        try {
            int x = HubCore.config.getInt("Spawn.x");
            int y = HubCore.config.getInt("Spawn.y");
            int z = HubCore.config.getInt("Spawn.z");
            int yaw = HubCore.config.getInt("Spawn.yaw");
            int pitch = HubCore.config.getInt("Spawn.pitch");
            String worldName = HubCore.config.getString("Spawn.world");
            return new Location(Objects.requireNonNull(Bukkit.getWorld(worldName)), x + 0.5, y, z + 0.5, yaw, pitch);
        } catch (NullPointerException e) {
            System.out.println("ERROR FINDING SPAWN LOCATION, CHECK YOUR CONFIG FILE!");
            return null;
        }
    }
    
    public static void teleportToSpawn(Player player) {
        if (getSpawn() != null) {
            player.teleport(getSpawn());
        } else {
            StringUtil.sendMessage(player, "Error sending you to spawn.. sending you to world spawn.");
            // Fallback when getSpawn returns null: the player goes to the spawn point of the world
            // they are currently in.
            player.teleport(player.getWorld().getSpawnLocation());
        }
    }

}
