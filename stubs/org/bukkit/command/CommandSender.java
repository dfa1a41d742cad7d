// Stand-in for the Bukkit 1.8 API, not the real one: only what this plug-in calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	String getName();
	boolean hasPermission(String permission);
}
