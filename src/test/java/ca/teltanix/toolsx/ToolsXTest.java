/*
 * Drives the ToolsX plug-in end to end through a new Console per test, whose data folder sits in a
 * temporary directory, so config.yml is written anew each time. Each test types commands as the
 * console's one player, clicks raw menu slots through Console.click and compares replies, player
 * values, the open inventory and world times. The player starts hurt and hungry, so each command's
 * effect shows as a change from health 10 and food 5.
 */
package ca.teltanix.toolsx;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import ca.teltanix.toolsx.inventories.ToolsScreen;
import ca.teltanix.toolsx.inventories.ToolsScreen2;

import org.bukkit.Console;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the plug-in as the stand-in console loads it from plugin.yml, with one player. */
class ToolsXTest {

    /**
     * Every label and alias the permission and sender tests sweep. A label not registered from
     * plugin.yml would answer "Unknown command." and fail those tests.
     */
    static final String[] LABELS = {"craft", "workbench", "enderchest", "ec", "echest", "ender", "day", "night",
            "feed", "food", "hunger", "heal", "fly", "creative", "survival", "spectator", "adventure", "tools"};
    /**
     * The default noPermission text after its & code has become §.
     */
    static final String DENIED = "§cYou do not have permission to do that.";

    @TempDir
    File dir;
    Console console;
    Player player;

    @BeforeEach
    void start() throws Exception {
        // Each new Console loads and enables the plug-in again, so no messages, open menu or
        // config carry over between tests.
        console = new Console(dir);
        player = console.player;
        // Op holds every permission here, so each test starts allowed, and the denial tests drop
        // it themselves.
        player.setOp(true);
    }

    String run(String line) {
        player.performCommand(line);
        // Gives the newest message, or null when none was ever sent; a command that sends nothing
        // still returns the reply of an earlier command.
        return last();
    }

    String last() {
        List<String> messages = player.getMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    String state() {
        // Joins every value a command could change into one string, so one equals check shows
        // whether anything changed at all; at start it reads "10.0 5 false SURVIVAL null 0 0".
        StringBuilder s = new StringBuilder(player.getHealth() + " " + player.getFoodLevel() + " "
                + player.getAllowFlight() + " " + player.getGameMode() + " " + player.getOpenInventory());
        for (World world : console.server.getWorlds()) {
            s.append(' ').append(world.getTime());
        }
        return s.toString();
    }

    Path config() {
        // The data folder is plugins/<name from plugin.yml>, and these tests take that name to be
        // ToolsX.
        return dir.toPath().resolve("plugins/ToolsX/config.yml");
    }

    @Test
    void craftAndWorkbenchOpenACraftingGrid() {
        for (String label : new String[] {"craft", "workbench"}) {
            // Closing first makes the assertion show that this label opened the grid, not the one
            // before it.
            player.closeInventory();
            run(label);
            assertEquals("Crafting", player.getOpenInventory().getTitle());
        }
    }

    @Test
    void enderChestAndItsAliasesOpenTheOwnEnderChest() {
        for (String label : new String[] {"enderchest", "ec", "echest", "ender"}) {
            player.closeInventory();
            run(label);
            // assertSame requires the player's own ender chest object to be opened, not another
            // inventory with the same title.
            assertSame(player.getEnderChest(), player.getOpenInventory());
        }
    }

    @Test
    void dayAndNightSetEveryWorld() {
        assertEquals("§6It is now day.", run("day"));
        // Both worlds the console adds must change: 1000 ticks for day, 18000 for night.
        console.server.getWorlds().forEach(world -> assertEquals(1000, world.getTime()));
        assertEquals("§6It is now night.", run("night"));
        console.server.getWorlds().forEach(world -> assertEquals(18000, world.getTime()));
    }

    @Test
    void feedAndItsAliasesFillFood() {
        for (String label : new String[] {"feed", "food", "hunger"}) {
            player.setFoodLevel(5);
            assertEquals("§6You have been fed.", run(label));
            assertEquals(20, player.getFoodLevel());
        }
        // Feeding must leave the starting health of 10 alone, unlike heal.
        assertEquals(10, player.getHealth());
    }

    @Test
    void healFillsHealthAndFood() {
        assertEquals("§6You have been healed.", run("heal"));
        assertEquals(20, player.getHealth());
        assertEquals(20, player.getFoodLevel());
    }

    @Test
    void flyTogglesAndSaysWhich() {
        // Flight starts off, so the first toggle enables it and the second disables it.
        assertEquals("§6Flying enabled", run("fly"));
        assertTrue(player.getAllowFlight());
        assertEquals("§6Flying disabled", run("fly"));
        assertFalse(player.getAllowFlight());
    }

    @Test
    void gameModeCommandsSwitchAndSaySo() {
        for (GameMode mode : new GameMode[] {GameMode.CREATIVE, GameMode.SURVIVAL, GameMode.SPECTATOR, GameMode.ADVENTURE}) {
            // The lower-cased enum name is the command label, so CREATIVE becomes "creative".
            String name = mode.name().toLowerCase();
            assertEquals("§6Your game mode is now " + name + ".", run(name));
            assertEquals(mode, player.getGameMode());
        }
    }

    @Test
    void withoutPermissionEveryCommandIsDeniedAndChangesNothing() {
        player.setOp(false);
        String before = state();
        for (String label : LABELS) {
            // Clearing for each label makes run() see only this label's reply, not the denial left
            // by the previous label.
            player.getMessages().clear();
            assertEquals(DENIED, run(label), label);
            // The label passed as the assertion message names the command that changed something.
            assertEquals(before, state(), label);
        }
        assertEquals(DENIED, run("tools reload"));
    }

    @Test
    void anArgumentOrASenderThatIsNoPlayerDoesNothing() {
        List<String> sent = new ArrayList<>();
        // This sender is not a Player yet holds every permission, so silence shows that the sender
        // type check, not a permission check, stops each command.
        CommandSender other = new CommandSender() {
            public void sendMessage(String message) {
                sent.add(message);
            }

            public boolean hasPermission(String permission) {
                return true;
            }
        };
        String before = state();
        for (String label : LABELS) {
            // One extra argument gives each command a wrong argument count, and no command may
            // answer it.
            run(label + " x");
            console.server.dispatchCommand(other, label);
        }
        // Not even a denial or a usage line may reach the player.
        assertEquals(List.of(), player.getMessages());
        assertEquals(List.of(), sent);
        assertEquals(before, state());
    }

    @Test
    void enablingWritesConfigOnceKeepsAnEditedOneAndLogs() throws Exception {
        // The first enable in start() must already have written the default config.
        assertTrue(Files.exists(config()));
        // An edited file with a single key lets the second enable show that an existing file is
        // kept.
        Files.writeString(config(), "beenFed: '&aYum'\n");
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The handler listens on the logger named ToolsX only while a second Console enables and
        // stops the plug-in, so exactly the load and unload lines must arrive, in that order.
        Logger.getLogger("ToolsX").addHandler(handler);
        try {
            console = new Console(dir);
            console.stop();
        } finally {
            // Removing the handler in finally matters because loggers are shared by the whole JVM
            // and would otherwise collect other tests' logs.
            Logger.getLogger("ToolsX").removeHandler(handler);
        }
        assertEquals(List.of("ToolsX is loaded.", "ToolsX is unloaded."), logged);
        assertEquals("beenFed: '&aYum'\n", Files.readString(config()));
        // The second console's player starts without op, so op is set before /feed.
        console.player.setOp(true);
        console.player.performCommand("feed");
        // beenFed from the edited file, with &a turned into §a, shows that the kept file is the
        // one read.
        assertEquals(List.of("§aYum"), console.player.getMessages());
    }

    @Test
    void toolsOpensAFullPageOne() {
        run("tools");
        assertInstanceOf(ToolsScreen.class, player.getOpenInventory().getHolder());
        assertEquals("Tools Menu || Page 1", player.getOpenInventory().getTitle());
        // Page 1 has 54 slots, and every slot from 0 to 53 must hold an item.
        assertEquals(54, player.getOpenInventory().getSize());
        for (int slot = 0; slot < 54; slot++) {
            assertNotNull(player.getOpenInventory().getItem(slot), "slot " + slot);
        }
    }

    @Test
    void reloadByCommandAndByButtonReadsTheEditedConfig() throws Exception {
        // The edited file holds only these two keys, and the plain dayMessage shows that /day also
        // reads the reloaded config.
        Files.writeString(config(), "reloadMessage: '&aReloaded'\ndayMessage: Sunrise\n");
        assertEquals("§aReloaded", run("tools reload"));
        assertEquals("Sunrise", run("day"));
        // The second edit is read only by the page-1 button at slot 40, which runs "tools reload"
        // as the player, so the newer text must come through it.
        Files.writeString(config(), "reloadMessage: Again\n");
        run("tools");
        assertTrue(console.click(40).isCancelled());
        assertEquals("Again", last());
    }

    @Test
    void tabCompletionOffersReloadForItsStartOnly() {
        // "RE" lower-cases to a start of reload, while "x" starts nothing.
        assertEquals(List.of("reload"), console.server.getPluginCommand("tools").tabComplete(player, "tools", new String[] {"RE"}));
        assertEquals(List.of(), console.server.getPluginCommand("tools").tabComplete(player, "tools", new String[] {"x"}));
    }

    @Test
    void aMenuButtonRunsItsCommandOnlyWithPermission() {
        run("tools");
        // Op is dropped after the menu opens, so the click runs /feed as a player without
        // permission.
        player.setOp(false);
        InventoryClickEvent click = console.click(0);
        assertTrue(click.isCancelled());
        assertEquals(List.of(DENIED), player.getMessages());
        // Food stays at the starting 5 while permission is missing.
        assertEquals(5, player.getFoodLevel());
        player.setOp(true);
        console.click(0);
        assertEquals(20, player.getFoodLevel());
    }

    @Test
    void nextPageGoBackAndClose() {
        run("tools");
        // Slot 50 on page 1 opens page 2, where 48 returns to page 1 and 49 closes; the close
        // button is checked on both pages.
        console.click(50);
        assertInstanceOf(ToolsScreen2.class, player.getOpenInventory().getHolder());
        console.click(48);
        assertInstanceOf(ToolsScreen.class, player.getOpenInventory().getHolder());
        console.click(49);
        assertNull(player.getOpenInventory());
        run("tools");
        console.click(50);
        console.click(49);
        assertNull(player.getOpenInventory());
    }

    @Test
    void panesPlaceholdersAndTheOwnInventoryPressNothingButAreCancelled() {
        run("tools");
        String page1 = state();
        // Slots 1 and 22 hold no button on page 1, while 54 and 80 lie past its 54 slots in the
        // player's own inventory; all of them must be cancelled with no effect.
        for (int slot : new int[] {1, 22, 54, 80}) {
            assertTrue(console.click(slot).isCancelled());
        }
        assertEquals(page1, state());
        console.click(50);
        String page2 = state();
        // On page 2, slots 0, 50 and 53 are buttons only on page 1, so these clicks check that
        // each page uses its own slot table.
        for (int slot : new int[] {0, 22, 50, 53, 60}) {
            assertTrue(console.click(slot).isCancelled());
        }
        assertEquals(page2, state());
        assertEquals(List.of(), player.getMessages());
    }

    @Test
    void clicksInOtherInventoriesAreLeftAlone() {
        // The ender chest and the crafting grid opened here have a null holder, so neither menu
        // listener cancels the click or runs anything.
        run("ec");
        assertFalse(console.click(0).isCancelled());
        run("craft");
        assertFalse(console.click(0).isCancelled());
        assertEquals(List.of(), player.getMessages());
    }
}
