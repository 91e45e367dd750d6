// Stand-in for Bukkit 1.12.2's Player (stubs/): prints what the player is sent and sees; the BungeeCord channel's messages are decoded as the proxy would.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public class Player implements HumanEntity, CommandSender {
    private final String name;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<Player> hidden = new HashSet<Player>();
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight, flying;
    private Inventory openMenu;

    /** A player holding these permissions; "op" holds all of them. */
    public Player(String name, Set<String> permissions, Location location) {
        this.name = name;
        this.permissions = permissions;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains("op") || permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println(name + " <- " + message);
    }

    /**
     * Always moves the player and returns true; Bukkit fires PlayerTeleportEvent first and returns
     * false if it is cancelled.
     */
    public boolean teleport(Location location) {
        this.location = location.clone();
        System.out.println(name + " teleports to " + location);
        return true;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void hidePlayer(Player player) {
        if (player != this) {
            hidden.add(player);
        }
    }

    public void showPlayer(Player player) {
        hidden.remove(player);
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    public void openInventory(Inventory inventory) {
        openMenu = inventory;
        System.out.println(name + " opens menu " + inventory);
    }

    public void closeInventory() {
        openMenu = null;
    }

    /** The menu open now, or null: the console's side. */
    public Inventory getOpenMenu() {
        return openMenu;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean value) {
        flying = value;
    }

    /**
     * Decodes two UTF strings and prints them, throwing if fewer are present; Bukkit sends the
     * bytes to the client without reading them.
     */
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Attempted to send a message on the unregistered channel " + channel);
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
        try {
            System.out.println(in.readUTF() + ": " + name + " -> " + in.readUTF());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Prints type, count and place only; offsets and speed are ignored instead of being sent to
     * the client.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        System.out.println("particle " + particle + " x" + count + " at " + location + " to " + name);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            System.out.println(name + " " + position + " <- " + BaseComponent.toLegacyText(components));
        }
    }
}
