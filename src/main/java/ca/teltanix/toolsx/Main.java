/*
 * Plugin entry point. On enable it stores itself in a static field, writes the default config, and
 * wires the tools command to its executor and tab completer. It also registers two event
 * listeners. It handles a set of shortcut commands directly: it picks the action by the alias
 * typed, checks a permission for that action, and replies with text read from config with '&'
 * colour codes translated. An action runs only for a player who gives no arguments.
 */
package ca.teltanix.toolsx;

import ca.teltanix.toolsx.commands.TabCompletion;
import ca.teltanix.toolsx.commands.ToolsGuiCommands;
import ca.teltanix.toolsx.events.GUIEvents;
import ca.teltanix.toolsx.events.GUIEvents2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    /**
     * Set in onEnable and read by onCommand for the game mode messages, so it is null until the
     * server enables the plugin. Being public and static, it lets other classes reach this
     * instance.
     */
    public static Main plugin;

    @Override
    public void onEnable() {

        // Assigned first, before the executor and listeners below are created, so code reading
        // Main.plugin afterwards gets this instance.
        plugin = this;

        getConfig().options().copyDefaults();
        // Writes the bundled config.yml to the data folder only if no file exists there, so an
        // admin's edits survive restarts.
        saveDefaultConfig();
        getLogger().info("ToolsX is loaded.");
        // The tools command gets its executor here and its tab completer a few lines below.
        // getCommand looks it up by the name declared in the plugin description.
        getCommand("tools").setExecutor(new ToolsGuiCommands());
        // Both listeners receive this instance and are registered under it, so the server drops
        // them when the plugin is disabled.
        getServer().getPluginManager().registerEvents(new GUIEvents(this), this);
        getServer().getPluginManager().registerEvents(new GUIEvents2(this), this);
        getCommand("tools").setTabCompleter(new TabCompletion());

    }

    @Override
    public void onDisable() {
        getLogger().info("ToolsX is unloaded.");

    }

    /**
     * Routes by label, the alias actually typed, compared case-insensitively, so /EC and /ender
     * reach the same branch. Non-player senders and calls with any arguments fall through with no
     * effect and no message. It returns true in every case, so the server never prints the
     * command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player) {

            Player p = (Player) sender;

            if(label.equalsIgnoreCase("craft") || label.equalsIgnoreCase("workbench")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.craft")) {
                        // A null location with force set opens a crafting grid at the player,
                        // without needing a real workbench block nearby.
                        p.openWorkbench(null, true);
                    } else {
                        // Each denied branch sends the same noPermission config text, after its
                        // '&' colour codes become section-sign codes.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }


            else if(label.equalsIgnoreCase("enderchest") || label.equalsIgnoreCase("ec") || label.equalsIgnoreCase("echest") || label.equalsIgnoreCase("ender")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.enderchest")) {
                        // Opens the player's own ender chest contents, so items moved here persist
                        // just as with a placed ender chest.
                        p.openInventory(p.getEnderChest());
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }


            else if(label.equalsIgnoreCase("day")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.day")) {
                        // The reply goes out before the time changes. The loop then sets every
                        // loaded world, not just the player's, to 1000 ticks, which is early
                        // morning in the 24000-tick day.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("dayMessage")));
                        for(World world : Bukkit.getServer().getWorlds()) {
                            world.setTime(1000);
                        }
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }


            else if(label.equalsIgnoreCase("night")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.night")) {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("nightMessage")));
                        for(World world : Bukkit.getServer().getWorlds()) {
                            // 18000 ticks is midnight in the 24000-tick day. As with day, every
                            // loaded world changes.
                            world.setTime(18000);
                        }
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }


            else if(label.equalsIgnoreCase("feed") || label.equalsIgnoreCase("food") || label.equalsIgnoreCase("hunger")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.feed")) {
                        // 20 is a full food bar; saturation is left as it was.
                        p.setFoodLevel(20);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("beenFed")));
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }


            else if(label.equalsIgnoreCase("heal")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.heal")) {
                        // Sets health to a fixed 20, the default ten-heart maximum, then refills
                        // hunger the same way feed does.
                        p.setHealth(20);
                        p.setFoodLevel(20);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("beenHealed")));
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }


            else if(label.equalsIgnoreCase("fly")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.fly")) {
                        // Toggles permission to fly rather than starting flight. The message then
                        // reads the flag back, so it reports the new state. These two texts are
                        // fixed here, not taken from config.
                        p.setAllowFlight(!p.getAllowFlight());
                        p.sendMessage(p.getAllowFlight() ? "§6Flying enabled" : "§6Flying disabled");
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }

            else if(label.equalsIgnoreCase("creative")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.creative")) {
                        p.setGameMode(GameMode.CREATIVE);
                        // Fills the shared gameMode template by replacing %gamemode% with the
                        // lowercase mode name. The survival, spectator and adventure branches
                        // repeat this pattern.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gameMode").replace("%gamemode%", "creative")));
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }
            else if(label.equalsIgnoreCase("survival")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.survival")) {
                        p.setGameMode(GameMode.SURVIVAL);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gameMode").replace("%gamemode%", "survival")));
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }
            else if(label.equalsIgnoreCase("spectator")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.spectator")) {
                        p.setGameMode(GameMode.SPECTATOR);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gameMode").replace("%gamemode%", "spectator")));
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }
            else if(label.equalsIgnoreCase("adventure")) {
                if(args.length == 0) {
                    if(p.hasPermission("toolsx.tools.adventure")) {
                        p.setGameMode(GameMode.ADVENTURE);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("gameMode").replace("%gamemode%", "adventure")));
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermission")));
                    }
                }
            }

        }


        return true;
    }

}
