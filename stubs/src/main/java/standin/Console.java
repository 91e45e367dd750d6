// Stand-in for the Minecraft server's console (stubs/): loads a plug-in jar, enables it, then turns each line
// of standard input into a player's action (the lines are listed in README.md) and prints what the server does.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    private static final CommandSender CONSOLE = new CommandSender() {
    };

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = start(new File(args[0]), new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(server, line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** Loads the plug-in from its jar (or classes folder) as the server does, with its own class loader, and enables it. */
    public static Server start(File jar, File pluginsFolder) throws Exception {
        // Looks in the plug-in's jar before asking the parent, the reverse of URLClassLoader's
        // default parent-first order.
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Console.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    try {
                        return loaded != null ? loaded : findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Server server = new Server();
        Bukkit.setServer(server);
        server.addWorld(new World("world"));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(pluginsFolder, name));
        // Throws when plugin.yml has no commands section, which a real server accepts.
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.addCommand(new PluginCommand((String) command, plugin));
        }
        plugin.onEnable();
        System.out.println(name + " enabled");
        return server;
    }

    public static void run(Server server, String line) {
        String[] words = line.trim().split(" +", 3);
        String rest = words.length > 2 ? words[2] : "";
        if (words[0].isEmpty()) {
            return;
        } else if (words[0].startsWith("/")) {
            command(server, CONSOLE, line.trim());
            return;
        } else if (words[0].equals("join")) {
            Player player = new Player(words[1], new HashSet<String>(Arrays.asList(rest.split(" +"))), server.getWorld("world").getSpawnLocation());
            server.addPlayer(player);
            System.out.println(words[1] + " joins");
            call(new PlayerJoinEvent(player));
            return;
        } else if (words[0].equals("spawnmob")) {
            print(call(new CreatureSpawnEvent()), "a creature spawns");
            return;
        } else if (words[0].equals("explode")) {
            // Every explosion here has exactly three blocks, while a real explosion lists the
            // blocks within its blast.
            EntityExplodeEvent explosion = new EntityExplodeEvent(new ArrayList<Block>(Arrays.asList(new Block(), new Block(), new Block())));
            print(call(explosion), explosion.blockList().size() + " blocks destroyed");
            return;
        } else if (words[0].equals("wait")) {
            // Time moves only on wait lines, by the given number of ticks, while a real server
            // ticks by itself about twenty times a second.
            server.tick(Long.parseLong(words[1]));
            return;
        }
        Player player = server.getPlayerExact(words[0]);
        if (player == null || words.length < 2) {
            System.out.println("unknown line: " + line);
            return;
        }
        String name = player.getName();
        PlayerInventory inventory = player.getInventory();
        String action = words[1];
        if (action.startsWith("/")) {
            command(server, player, (action + " " + rest).trim());
        } else if (action.equals("chat")) {
            print(call(new AsyncPlayerChatEvent(player)), "<" + name + "> " + rest);
        } else if (action.equals("hold")) {
            inventory.setHeldItemSlot(Integer.parseInt(rest));
            System.out.println(name + " holds " + player.getItemInHand());
        } else if (action.equals("use")) {
            for (EquipmentSlot hand : EquipmentSlot.values()) {
                call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, hand));
            }
        } else if (action.equals("click")) {
            int slot = Integer.parseInt(rest.replace("own ", ""));
            Inventory menu = player.getOpenMenu() != null ? player.getOpenMenu() : inventory;
            Inventory clicked = rest.startsWith("own ") ? inventory : menu;
            print(call(new InventoryClickEvent(player, menu, clicked, slot)), name + " clicks slot " + slot + " of " + clicked.getName());
        } else if (action.equals("shoot")) {
            if (player.getItemInHand().getType() != Material.BOW) {
                System.out.println(name + " holds no bow");
            } else if (call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND))) {
                print(call(new EntityShootBowEvent(player)), name + " shoots an arrow");
            }
        } else if (action.equals("place")) {
            print(call(new BlockPlaceEvent(player)), name + " places " + player.getItemInHand().getType());
        } else if (action.equals("break")) {
            print(call(new BlockBreakEvent(player)), name + " breaks a block");
        } else if (action.equals("drop")) {
            print(call(new PlayerDropItemEvent(player)), name + " drops " + player.getItemInHand());
        } else if (action.equals("hunger")) {
            print(call(new FoodLevelChangeEvent()), name + "'s food level drops");
        } else if (action.equals("hurt")) {
            print(call(new EntityDamageEvent(EntityDamageEvent.DamageCause.valueOf(rest))), name + " takes " + rest + " damage");
        } else if (action.equals("gamemode")) {
            GameMode mode = GameMode.valueOf(rest);
            if (call(new PlayerGameModeChangeEvent(player, mode))) {
                player.setGameMode(mode);
                System.out.println(name + " is now in " + mode);
            }
        } else if (action.equals("show")) {
            System.out.println(name + " at " + player.getLocation() + ", " + player.getGameMode() + ", may fly " + player.getAllowFlight() + ", flying " + player.isFlying());
            System.out.println(name + " wears helmet " + inventory.getHelmet() + ", chestplate " + inventory.getChestplate()
                    + ", leggings " + inventory.getLeggings() + ", boots " + inventory.getBoots());
            System.out.println(name + " hotbar: " + inventory.slots(0, 9));
            System.out.println(name + " menu: " + (player.getOpenMenu() == null ? "none" : player.getOpenMenu().getName()));
            StringBuilder unseen = new StringBuilder();
            for (Player other : server.getOnlinePlayers()) {
                unseen.append(player.canSee(other) ? "" : " " + other.getName());
            }
            System.out.println(name + " cannot see:" + unseen);
        } else {
            System.out.println("unknown line: " + line);
        }
    }

    private static void command(Server server, CommandSender sender, String text) {
        String[] parts = text.substring(1).split(" +");
        PluginCommand command = server.getPluginCommand(parts[0]);
        // Only plug-in commands exist here, so the vanilla commands a real server has also come
        // out as unknown.
        if (command == null) {
            System.out.println("Unknown command: " + parts[0]);
        } else {
            command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        }
    }

    /** Hands the event to the plug-in; true when it was not cancelled. */
    private static boolean call(Event event) {
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            System.out.println("cancelled: " + event.getClass().getSimpleName());
        }
        return !event.isCancelled();
    }

    private static void print(boolean done, String what) {
        if (done) {
            System.out.println(what);
        }
    }
}
