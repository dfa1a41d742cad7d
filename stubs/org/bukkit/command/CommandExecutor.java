// Stand-in for the Bukkit 1.8 API, not the real one: only what this plug-in calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
