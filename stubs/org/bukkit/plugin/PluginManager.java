// Stand-in for the Bukkit 1.8 API, not the real one: only what this plug-in calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	// Each fired event later goes to the listener's @EventHandler methods that take its type.
	void registerEvents(Listener listener, Plugin plugin);
}
