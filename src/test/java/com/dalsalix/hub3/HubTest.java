/*
 * Each JUnit test loads Hub3 from target/classes into a fresh temporary plugins folder, sends
 * console lines and asserts on the printed text. run captures System.out around those lines. Its
 * result therefore holds both the plug-in's prefixed messages and the console's reports of events,
 * cancellations, teleports and menus. editConfig rewrites the copied config.yml to drive the
 * reload and chat tests. Tests share no server state, because @BeforeEach builds a new server
 * every time.
 */
package com.dalsalix.hub3;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/** Each test starts Hub3 on the stand-in server as a real server would, then types console lines. */
class HubTest {

    /**
     * Every plug-in message expected below starts with this prefix, and the § pairs in it are
     * matched literally.
     */
    static final String PREFIX = "§8[§bHub§8] §7";
    /**
     * The trailing newline lets this be joined to the next expected line of output, as the bow and
     * chat tests do.
     */
    static final String NO_PERMISSION = PREFIX + "§cYou do not have permission to do that.\n";

    /**
     * An instance field, so each test gets an empty folder and the plug-in writes its default
     * config anew.
     */
    @TempDir
    Path plugins;
    Server server;

    @BeforeEach
    void start() throws Exception {
        // target/classes must already hold the compiled plug-in and its plugin.yml. The enable
        // line printed here goes to the real System.out, not to any run result.
        server = Console.start(new File("target/classes"), plugins.toFile());
    }

    /** Runs console lines and returns what the server printed. */
    String run(String... lines) throws Exception {
        // The console prints everything with System.out.println, so swapping System.out captures
        // it. The finally restores it even when a line throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            for (String line : lines) {
                Console.run(server, line);
            }
        } finally {
            System.setOut(console);
        }
        return printed.toString("UTF-8");
    }

    /** Edits the written config.yml as an admin would. */
    void editConfig(String from, String to) throws Exception {
        Path config = plugins.resolve("Hub3/config.yml");
        // This is a plain replace of every occurrence, so from must match the file exactly,
        // including indentation and newline. A from that is absent leaves the file unchanged
        // without failing.
        Files.write(config, new String(Files.readAllBytes(config), "UTF-8").replace(from, to).getBytes("UTF-8"));
    }

    static void has(String out, String... parts) {
        for (String part : parts) {
            // The part doubles as the failure message, so a failed assertion names the text that
            // was not found.
            assertTrue(out.contains(part), part);
        }
    }

    static int count(String out, String part) {
        // A limit of -1 keeps trailing empty pieces, so n matches give n+1 pieces. For example,
        // "a|b|" split on "|" gives 3 pieces, a count of 2. Overlapping matches count once.
        return out.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void startWritesDefaultConfigAndOpensBungeeChannel() throws Exception {
        // Byte equality proves the written file is a copy of the bundled resource. The null plugin
        // argument is accepted because this Messenger ignores it.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(plugins.resolve("Hub3/config.yml")));
        assertTrue(server.getMessenger().isOutgoingChannelRegistered(null, "BungeeCord"));
    }

    @Test
    void joinSendsToSpawnWithHubItemsAndFlight() throws Exception {
        // Words after a joining name become that player's permissions, so "may fly true" is
        // Alice's and "may fly false" can only be Bob's.
        has(run("join Alice hub.doublejump", "Alice show", "join Bob", "Bob show"), "Alice at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0, SURVIVAL, may fly true", "SURVIVAL, may fly false",
                "0=COMPASS", "1=NETHER_STAR", "2=SLIME_BALL", "4=CHEST", "6=DIAMOND_SWORD", "7=BOW", "8=ARROW");
    }

    @Test
    void spawnCommandTeleportsOnlyWithPermission() throws Exception {
        String out = run("join Alice hub.spawn", "join Bob", "Alice /spawn", "Bob /spawn");
        has(out, "Alice <- " + PREFIX + "§aTeleported to spawn.\nAlice teleports to world 0.5 64.0 0.5 yaw 0.0 pitch 0.0\n");
        // endsWith makes the refusal Bob's last output, so no teleport follows it.
        assertTrue(out.endsWith("Bob <- " + NO_PERMISSION));
    }

    @Test
    void hubReloadUsesConfigEditedOnDisk() throws Exception {
        run("join Alice hub.reload hub.spawn", "join Bob");
        // These edits land after the plug-in read the file, so only /hubreload can make them take
        // effect.
        editConfig("&aHub3 config reloaded.", "&aReloaded again.");
        editConfig("  world: world\n", "  world: nowhere\n");
        String out = run("Bob /hubreload", "Alice /hubreload", "/hubreload", "Alice /spawn");
        // Alice's reply is prefixed and colour-translated, while the console's own /hubreload is
        // expected to print the raw "&" text.
        has(out, "Bob <- " + NO_PERMISSION, "Alice <- " + PREFIX + "§aReloaded again.\n&aReloaded again.\n");
        // A world name the server lacks makes /spawn report an unset spawn instead of teleporting.
        assertTrue(out.endsWith("Alice <- §cThe spawn is not set, check the config file.\n"));
        editConfig("  world: nowhere\n", "");
        // Removing the world line must give exactly the same output as naming an unknown world.
        assertEquals(out, run("Bob /hubreload", "Alice /hubreload", "/hubreload", "Alice /spawn"));
    }

    @Test
    void compassOpensServerMenuAndConnects() throws Exception {
        // "click own 0" clicks Alice's own inventory while the menu is open and must not connect.
        // Only the slot 13 click connects, hence a single Connect.
        String out = run("join Alice hub.compass", "Alice use", "Alice click own 0", "Alice click 13");
        has(out, "Alice opens menu '§bServer Selector' (18 slots): 0=GRASS '§aSurvival' [§7Click to join], 1=STAINED_GLASS_PANE ' ', ",
                ", 13=DIAMOND_SWORD '§cPvP' [§7Click to join, §7Kits and arenas], 14=STAINED_GLASS_PANE ' ', ");
        // The connect request prints before the cancellation, because the console reports a cancel
        // only after the handlers have run.
        assertTrue(out.endsWith("Connect: Alice -> pvp\ncancelled: InventoryClickEvent\n"));
        assertEquals(1, count(out, "Connect"));
    }

    @Test
    void warperTeleportsOnlyIntoExistingWorlds() throws Exception {
        String out = run("join Alice hub.warp", "Alice hold 1", "Alice use", "Alice click 1");
        has(out, "Alice opens menu '§eWarper' (9 slots): 0=NETHER_STAR '§aParkour' [§7Click to warp], 1=LAVA_BUCKET '§cNether'");
        // Slot 1 names a world the server lacks, since only "world" exists, so the click logs a
        // config error instead of warping.
        assertTrue(out.endsWith("ISSUES FINDING WARP 1 WORLD, PLEASE ADDRESS THIS ISSUE IN THE CONFIG FILE\ncancelled: InventoryClickEvent\n"));
        assertEquals(1, count(out, "Alice teleports"));
        // A separate run checks that slot 0 teleports to its configured point.
        assertTrue(run("Alice click 0").startsWith("Alice teleports to world 100.5 70.0 -19.5 yaw 180.0 pitch 0.0\n"));
    }

    @Test
    void hiderHidesPlayersUnlessTheyIgnoreIt() throws Exception {
        // Hiding covers Bob, who was online at the click, and Carol, who joined later. Dave, with
        // hub.hiderignore, stays visible, and the item reads MAGMA_CREAM while hiding is on.
        has(run("join Alice hub.hider", "join Bob", "Alice hold 2", "Alice use", "join Carol", "join Dave hub.hiderignore", "Alice show"),
                "2=MAGMA_CREAM", "Alice cannot see: Bob Carol\n");
        // Using the MAGMA_CREAM stack reverses it: everyone is visible again and the slime ball is
        // back.
        has(run("Alice use", "Alice show"), "2=SLIME_BALL", "Alice cannot see:\n");
    }

    @Test
    void itemsWithoutPermissionOnlySayNoPermission() throws Exception {
        // Bob has no permissions and uses the compass, warper, hider, gadget chest and sword, so
        // there are five uses and five refusals, with no menu, PvP change or hider swap.
        String out = run("join Bob", "Bob use", "Bob hold 1", "Bob use", "Bob hold 2", "Bob use", "Bob hold 4", "Bob use", "Bob hold 6", "Bob use", "Bob show");
        assertEquals(5, count(out, "Bob <- " + NO_PERMISSION));
        assertFalse(out.contains("opens menu") || out.contains("PvP.") || out.contains("MAGMA_CREAM"));
    }

    @Test
    void gadgetSelectorOpensSubMenusBehindTheirPermissions() throws Exception {
        // Alice holds hub.gadget and hub.hat only, so the armour entry in slot 2 is refused while
        // the hats entry in slot 4 opens.
        String out = run("join Alice hub.gadget hub.hat", "Alice hold 4", "Alice use", "Alice click 2", "Alice use", "Alice click 4");
        has(out, "Alice opens menu '§dGadgets' (9 slots): 0=STAINED_GLASS_PANE ' ', 1=STAINED_GLASS_PANE ' ', 2=GOLD_CHESTPLATE '§6Armour', ",
                "cancelled: PlayerInteractEvent\n", "Alice <- " + NO_PERMISSION, "Alice opens menu '§bHats'");
        // The 36-slot armour menu must not open after the refusal.
        assertFalse(out.contains("'§6Armour' (36 slots)"));
    }

    @Test
    void hatGoesOnTheHeadButPlaceholderDoesNothing() throws Exception {
        // Clicking slot 5 of the hats menu must leave the helmet empty and send no hat message.
        String out = run("join Alice op", "Alice hold 4", "Alice use", "Alice click 4", "Alice click 5", "Alice show");
        has(out, "Alice opens menu '§bHats' (9 slots): 0=GRASS, 1=CHEST, 2=DIAMOND_HELMET, 3=STAINED_GLASS_PANE ' ', ", "wears helmet null");
        assertFalse(out.contains("hat!"));
        // Slot 1 then puts the chest on Alice's head with a confirmation.
        has(run("Alice click 1", "Alice show"), "Alice <- " + PREFIX + "§aEnjoy your new hat!", "wears helmet CHEST,");
    }

    @Test
    void particleTrailShowsToPlayersInRange() throws Exception {
        // Carol warps to the parkour point, far from spawn, before Alice picks the trail. "wait
        // 20" advances the ticks so the trail task can fire.
        String out = run("join Alice op", "join Bob", "join Carol op", "Carol hold 1", "Carol use", "Carol click 0",
                "Alice hold 4", "Alice use", "Alice click 6", "Alice click 5", "wait 20");
        // The particles appear half a block above the spawn point and reach both players still
        // standing there.
        has(out, "Alice <- " + PREFIX + "§aParticle trail selected!", "particle HEART x10 at world 0.5 64.5 0.5 yaw 0.0 pitch 0.0 to Alice\n",
                "particle HEART x10 at world 0.5 64.5 0.5 yaw 0.0 pitch 0.0 to Bob\n");
        // Carol, now out of range, must receive none of them.
        assertFalse(out.contains("to Carol"));
    }

    @Test
    void armourIsWornAndRemovedButNotChangedInPvp() throws Exception {
        has(run("join Alice op", "Alice hold 4", "Alice use", "Alice click 2", "Alice click 13", "Alice click 4", "Alice click 8", "Alice show"),
                "Alice wears helmet null, chestplate DIAMOND_CHESTPLATE, leggings null");
        // The sword puts Alice in PvP, so the next armour click is refused and the chestplate
        // stays.
        has(run("Alice hold 6", "Alice use", "Alice hold 4", "Alice use", "Alice click 2", "Alice click 17", "Alice show"),
                "Alice <- " + PREFIX + "§cYou cannot change armour while in PvP.", "chestplate DIAMOND_CHESTPLATE");
    }

    @Test
    void swordTogglesPvp() throws Exception {
        // Two uses give join then leave, so the PvP state persists between events for the same
        // player name.
        assertTrue(run("join Alice hub.pvp", "Alice hold 6", "Alice use", "Alice use")
                .endsWith("Alice <- " + PREFIX + "You are now in PvP.\nAlice <- " + PREFIX + "You have left PvP.\n"));
    }

    @Test
    void bowNeedsPermissionAndCoolsDownFor120Ticks() throws Exception {
        // Bob's right click is cancelled, so the console never fires the bow event for him.
        assertTrue(run("join Bob", "Bob hold 7", "Bob shoot").endsWith("Bob <- " + NO_PERMISSION + "cancelled: PlayerInteractEvent\n"));
        // The first shot at tick 0 passes. Shots at tick 0 and tick 119 fall inside the 120-tick
        // cooldown and are cancelled. The shot at tick 120 passes.
        String out = run("join Alice hub.bow", "Alice hold 7", "Alice shoot", "Alice shoot", "wait 119", "Alice shoot", "wait 1", "Alice shoot");
        // The cooldown notice appears right before each successful arrow, which makes two.
        assertEquals(2, count(out, "Alice ACTION_BAR <- §cCooling down...\nAlice shoots an arrow\n"));
        assertEquals(2, count(out, "cancelled: EntityShootBowEvent"));
        assertTrue(out.endsWith("Alice shoots an arrow\n"));
    }

    @Test
    void hubWorldIsProtected() throws Exception {
        // Bob may neither place nor break. Alice's gadget chest is still cancelled, but placing
        // from the empty slot 3 and breaking both go through.
        String out = run("join Alice op", "join Bob", "Bob place", "Bob break", "Alice hold 4", "Alice place", "Alice hold 3", "Alice place",
                "Alice break", "spawnmob", "Alice hunger", "Alice drop", "explode", "Alice hurt FALL", "Alice hurt ENTITY_ATTACK",
                "Alice click 0", "Alice gamemode CREATIVE", "Alice click 0");
        // Mob spawns, hunger and drops are cancelled, and the explosion's block list is emptied.
        // Fall damage is cancelled but attacks are not, and inventory clicks are blocked only
        // until Alice leaves survival.
        assertTrue(out.endsWith("Bob <- " + NO_PERMISSION + "cancelled: BlockPlaceEvent\nBob <- " + NO_PERMISSION + "cancelled: BlockBreakEvent\n"
                + "Alice holds CHEST '§a[§dGadgets§a]' [§7Right click to pick a gadget]\ncancelled: BlockPlaceEvent\nAlice holds AIR\nAlice places AIR\n"
                + "Alice breaks a block\ncancelled: CreatureSpawnEvent\ncancelled: FoodLevelChangeEvent\ncancelled: PlayerDropItemEvent\n"
                + "0 blocks destroyed\ncancelled: EntityDamageEvent\nAlice takes ENTITY_ATTACK damage\ncancelled: InventoryClickEvent\n"
                + "Alice is now in CREATIVE\nAlice clicks slot 0 of container.inventory\n"));
    }

    @Test
    void disabledChatNeedsPermission() throws Exception {
        // While chat is enabled, Bob's message goes through without any permission.
        assertTrue(run("join Alice hub.chat", "join Bob", "Bob chat hi").endsWith("<Bob> hi\n"));
        editConfig("DisableChat: false", "DisableChat: true");
        String out = run("/hubreload", "Bob chat hi", "Alice chat hello");
        // With chat disabled, Bob gets both replies and is cancelled, while Alice, holding
        // hub.chat, still speaks.
        assertTrue(out.endsWith("Bob <- " + NO_PERMISSION + "Bob <- " + PREFIX + "Chat is currently disabled.\ncancelled: AsyncPlayerChatEvent\n<Alice> hello\n"));
    }

    @Test
    void leavingSurvivalTakesFlightAndComingBackGivesIt() throws Exception {
        // Creative takes flight away from a hub.doublejump player, and returning to survival gives
        // it back.
        has(run("join Alice hub.doublejump", "Alice gamemode CREATIVE", "Alice show", "Alice gamemode SURVIVAL", "Alice show"),
                "CREATIVE, may fly false", "SURVIVAL, may fly true");
    }
}
