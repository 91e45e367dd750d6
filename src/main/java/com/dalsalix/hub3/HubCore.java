/*
 * Plugin entry point: onEnable writes the default config if missing, stores the plugin and its
 * config in static fields, registers the listeners and two commands, opens the outgoing BungeeCord
 * channel and starts a repeating particle task. The static fields are set before anything is
 * registered, and sendToServer relies on both the plugin field and that channel.
 */
package com.dalsalix.hub3;

import com.dalsalix.hub3.Commands.HubReload;
import com.dalsalix.hub3.Commands.Spawn;
import com.dalsalix.hub3.Items.Gadgets.ParticleSelector;
import com.dalsalix.hub3.Listeners.BlockBreak;
import com.dalsalix.hub3.Listeners.BlockPlace;
import com.dalsalix.hub3.Listeners.CreatureSpawn;
import com.dalsalix.hub3.Listeners.EntityDamage;
import com.dalsalix.hub3.Listeners.EntityExplode;
import com.dalsalix.hub3.Listeners.EntityShootBow;
import com.dalsalix.hub3.Listeners.FoodLevelChange;
import com.dalsalix.hub3.Listeners.InventoryClick;
import com.dalsalix.hub3.Listeners.PlayerChatEvent;
import com.dalsalix.hub3.Listeners.PlayerDropItem;
import com.dalsalix.hub3.Listeners.PlayerGamemodeChange;
import com.dalsalix.hub3.Listeners.PlayerInteract;
import com.dalsalix.hub3.Listeners.PlayerJoin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class HubCore extends JavaPlugin {

    public static HubCore plugin;
    /**
     * Replaced on every reload, so code that keeps an old reference to the configuration sees
     * stale values.
     */
    public static FileConfiguration config;
    public static final String PREFIX = "&8[&bHub&8] &7";

    @Override
    public void onEnable() {
        // Copies the bundled config.yml only when no file exists yet, so edits to it survive
        // restarts.
        saveDefaultConfig();
        plugin = this;
        config = getConfig();

        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new BlockBreak(), this);
        pm.registerEvents(new BlockPlace(), this);
        pm.registerEvents(new CreatureSpawn(), this);
        pm.registerEvents(new EntityDamage(), this);
        pm.registerEvents(new EntityExplode(), this);
        pm.registerEvents(new EntityShootBow(), this);
        pm.registerEvents(new FoodLevelChange(), this);
        pm.registerEvents(new InventoryClick(), this);
        pm.registerEvents(new PlayerChatEvent(), this);
        pm.registerEvents(new PlayerDropItem(), this);
        pm.registerEvents(new PlayerGamemodeChange(), this);
        pm.registerEvents(new PlayerInteract(), this);
        pm.registerEvents(new PlayerJoin(), this);

        // getCommand gives null for a command missing from plugin.yml, which would make enabling
        // fail here.
        getCommand("spawn").setExecutor(new Spawn());
        getCommand("hubreload").setExecutor(new HubReload());
        getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");

        // Starts at once and repeats every 20 ticks, about once per second.
        new BukkitRunnable() {
            @Override
            public void run() {
                ParticleSelector.playParticles();
            }
        }.runTaskTimer(this, 0L, 20L);
    }

    @Override
    public void reloadConfig() {
        super.reloadConfig();
        // super builds a fresh configuration object, so the static field must be reassigned to see
        // the new values.
        config = getConfig();
    }

    public static void sendToServer(Player player, String server) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            // The payload is the subchannel "Connect" then the server name, each written by
            // writeUTF as a two-byte length followed by modified UTF-8.
            out.writeUTF("Connect");
            out.writeUTF(server);
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.sendPluginMessage(plugin, "BungeeCord", bytes.toByteArray());
    }

}
