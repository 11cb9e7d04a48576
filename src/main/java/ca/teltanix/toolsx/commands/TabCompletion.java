/*
 * Offers "reload" as the only completion, and only for the first /tools argument when the typed
 * text is a case-insensitive start of it.
 */
package ca.teltanix.toolsx.commands;

import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes the first argument of /tools: "reload" is its only one.
 */
public class TabCompletion implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

        // The typed text is lower-cased before the check, so "RE" becomes "re", which starts
        // "reload" and completes.
        if(args.length == 1 && "reload".startsWith(args[0].toLowerCase())) {
            return Collections.singletonList("reload");
        }

        return Collections.emptyList();
    }

}
