// Stand-in for the Bukkit 1.8 API, not the real one: only what this plug-in calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public void onEnable() {
	}
	// The command of that name declared in plugin.yml, or null.
	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}
}
