// Stand-in for the Bukkit 1.8 API, not the real one: only what this plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	Location getLocation();
	boolean teleport(Location location);
	void playSound(Location location, Sound sound, float volume, float pitch);
	void sendTitle(String title, String subtitle);
	GameMode getGameMode();
	void setGameMode(GameMode mode);
	boolean getAllowFlight();
	// Setting it to false also ends flying.
	void setAllowFlight(boolean flight);
	boolean isFlying();
	// Throws IllegalArgumentException when value is true while flight is not allowed.
	void setFlying(boolean value);
	boolean canSee(Player player);
	// A player never hides itself.
	void hidePlayer(Player player);
	void showPlayer(Player player);
}
