/*
 * Handles /tools, answering only players. No argument opens a new page-1 menu when the player
 * holds toolsx.tools.gui. A single "reload" in any case re-reads the plug-in config when they hold
 * toolsx.tools.reload. Each reply is a config text with & colour codes turned into §.
 */
package ca.teltanix.toolsx.commands;

import ca.teltanix.toolsx.Main;
import ca.teltanix.toolsx.inventories.ToolsScreen;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Runs /tools: with no argument it opens page 1 of the tools menu, with "reload" it re-reads
 * config.yml. Only players get a response.
 */
public class ToolsGuiCommands implements CommandExecutor {

    /**
     * Returns true on every path, so the server never prints a usage line. Non-players, two or
     * more arguments and any word other than reload all end silently.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player) {

            Player p = (Player) sender;

            if(args.length == 0) {
                if(p.hasPermission("toolsx.tools.gui")) {
                    p.openInventory(new ToolsScreen().getInventory());
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("noPermission")));
                }
            }

            else if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                if(p.hasPermission("toolsx.tools.reload")) {
                    // The config is reloaded before reloadMessage is read, so the reply already
                    // comes from the edited file.
                    Main.plugin.reloadConfig();
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("reloadMessage")));
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("noPermission")));
                }
            }

        }

        return true;
    }

}
