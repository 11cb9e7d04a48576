// Stand-in for the Bukkit server API: a command a plug-in declares in its plugin.yml.
package org.bukkit.command;

import java.util.Collections;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

    private CommandExecutor executor;
    private TabCompleter completer;

    /** The owning plug-in runs the command until another executor is set. */
    public PluginCommand(String name, Plugin owner) {
        super(name);
        executor = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer == null ? Collections.emptyList() : completer.onTabComplete(sender, this, alias, args);
    }
}
