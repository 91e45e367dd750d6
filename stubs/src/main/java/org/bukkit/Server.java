// Stand-in for Bukkit 1.12.2's Server (stubs/): worlds, online players, commands, listeners, the plugin channels and the tick clock.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;

public class Server {
    private final Map<String, World> worlds = new HashMap<String, World>();
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final PluginManager pluginManager = new PluginManager();
    private final Messenger messenger = new Messenger();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>();
    private long currentTick;

    public World getWorld(String name) {
        return worlds.get(name.toLowerCase());
    }

    public Collection<? extends Player> getOnlinePlayers() {
        // A snapshot copy here; Bukkit returns an unmodifiable live view.
        return new ArrayList<Player>(players.values());
    }

    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Ignores the owner and skips Bukkit's check that size is a multiple of 9.
        return new Inventory(size, title, InventoryType.CHEST);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    // The server's own side, used by the console and the scheduler.
    public void addWorld(World world) {
        worlds.put(world.getName().toLowerCase(), world);
    }

    public void addPlayer(Player player) {
        players.put(player.getName(), player);
    }

    public void addCommand(PluginCommand command) {
        commands.put(command.getName().toLowerCase(), command);
    }

    /** Runs the task after delay ticks (at least one), then every period ticks when period is above 0. */
    public void schedule(Runnable task, long delay, long period) {
        // A period of 0 runs the task once here; Bukkit's runTaskTimer turns period 0 into 1 and
        // repeats every tick.
        tasks.put(task, new long[] {currentTick + Math.max(delay, 1), period});
    }

    public void tick(long ticks) {
        for (long t = 0; t < ticks; t++) {
            currentTick++;
            for (Map.Entry<Runnable, long[]> task : new ArrayList<Map.Entry<Runnable, long[]>>(tasks.entrySet())) {
                long[] time = task.getValue();
                if (time[0] == currentTick) {
                    task.getKey().run();
                    time[0] += time[1];
                    if (time[1] <= 0) {
                        tasks.remove(task.getKey());
                    }
                }
            }
        }
    }
}
