// Stand-in for the Bukkit server API: a plug-in, which runs its own commands by default.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
}
