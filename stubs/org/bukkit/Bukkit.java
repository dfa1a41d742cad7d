// Stand-in for the Bukkit 1.8 API, not the real one: only what this plug-in calls.
// The stand-in server (standin.Server) sets it up.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

import standin.Server;

public final class Bukkit {
	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}
	public static Player getPlayer(String name) {
		for(Player player : server.players) {
			if(player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}
	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players;
	}
	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}
	public static PluginManager getPluginManager() {
		return server;
	}
	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name);
	}
}
