// Stand-in for the Bukkit server API: a console that plays the server's part for one plug-in and one player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

    public final Server server = new Server();
    public final Player player = new Player(server);
    public final JavaPlugin plugin;
    private int printed;

    /**
     * Loads the plug-in that plugin.yml names, with its data folder plugins/&lt;name&gt; under workDir,
     * registers its commands and aliases, and enables it. The player starts hurt and hungry.
     */
    @SuppressWarnings("unchecked")
    public Console(File workDir) throws Exception {
        Map<String, Object> description;
        // plugin.yml is read from the classpath root, where a Bukkit server reads it from the
        // plug-in's jar.
        try (InputStream in = Console.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, name, new File(workDir, "plugins/" + name));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey(), plugin);
            server.register(entry.getKey(), command);
            if (entry.getValue() != null && entry.getValue().get("aliases") instanceof List) {
                for (String alias : (List<String>) entry.getValue().get("aliases")) {
                    server.register(alias, command);
                }
            }
        }
        server.getWorlds().add(new World("world"));
        server.getWorlds().add(new World("world_nether"));
        player.setHealth(10);
        player.setFoodLevel(5);
        Bukkit.setServer(server);
        // Only onEnable is called, whereas a Bukkit server calls the plug-in's onLoad before
        // enabling it.
        plugin.onEnable();
    }

    /** The player clicks a raw slot of the inventory they have open; nothing happens with none open. */
    public InventoryClickEvent click(int rawSlot) {
        Inventory open = player.getOpenInventory();
        if (open == null) {
            return null;
        }
        InventoryClickEvent event = new InventoryClickEvent(player, open, rawSlot);
        server.getPluginManager().callEvent(event);
        return event;
    }

    /** Runs one console line and returns what to print: the player's new messages and a status line. */
    public String handle(String line) {
        Inventory before = player.getOpenInventory();
        if (line.startsWith("/")) {
            player.performCommand(line.substring(1));
        } else if (line.equals("op") || line.equals("deop")) {
            player.setOp(line.equals("op"));
        } else if (line.startsWith("click ")) {
            click(Integer.parseInt(line.substring(6).trim()));
        } else {
            return "Lines: /command args..., op, deop, click N, stop\n";
        }
        StringBuilder out = new StringBuilder();
        List<String> messages = player.getMessages();
        for (; printed < messages.size(); printed++) {
            out.append("> ").append(messages.get(printed)).append('\n');
        }
        Inventory open = player.getOpenInventory();
        if (open != null && open != before) {
            for (int slot = 0; slot < open.getSize(); slot++) {
                ItemStack item = open.getItem(slot);
                String name = item == null ? null : item.getItemMeta().getDisplayName();
                name = name == null ? "" : name.replaceAll("§.", "");
                if (!name.isEmpty()) {
                    out.append("  ").append(slot).append(' ').append(name)
                            .append(" (").append(item.getType()).append(")\n");
                }
            }
        }
        out.append("health ").append(player.getHealth()).append(", food ").append(player.getFoodLevel())
                .append(", flight ").append(player.getAllowFlight() ? "allowed" : "not allowed")
                .append(", ").append(player.getGameMode())
                .append(", open: ").append(open == null ? "none" : open.getTitle());
        for (World world : server.getWorlds()) {
            out.append(", ").append(world.getName()).append(' ').append(world.getTime());
        }
        return out.append('\n').toString();
    }

    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(new File(System.getProperty("user.dir")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                System.out.print(console.handle(line.trim()));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        console.stop();
    }
}
