// Stand-in for a player on the server, not a real one: it keeps the player's state and reports each
// thing the player receives and each change to it as a line that begins with its name.
package standin;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

class OnlinePlayer implements Player {
	private final String name;
	private final Set<String> permissions;
	private final Consumer<String> out;
	private final Set<Player> hiddenPlayers = new HashSet<>();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;

	OnlinePlayer(String name, Location location, Set<String> permissions, Consumer<String> out) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
		this.out = out;
	}
	private void report(String line) {
		out.accept(name + " " + line);
	}
	public String getName() {
		return name;
	}
	/**
	 * A permission counts only if it was given at join, with no operators or default permissions
	 * as on a real server.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	public void sendMessage(String message) {
		report("message: " + message);
	}
	public Location getLocation() {
		return location;
	}
	public boolean teleport(Location location) {
		this.location = location;
		report("teleported to " + location);
		return true;
	}
	/**
	 * Location, volume and pitch are ignored and only the sound is reported, whereas a real server
	 * plays the sound at that location.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		report("sound: " + sound);
	}
	public void sendTitle(String title, String subtitle) {
		report("title: " + title + " / " + subtitle);
	}
	public GameMode getGameMode() {
		return gameMode;
	}
	public void setGameMode(GameMode mode) {
		if(mode != gameMode) {
			report("game mode: " + mode);
		}
		gameMode = mode;
	}
	public boolean getAllowFlight() {
		return allowFlight;
	}
	public void setAllowFlight(boolean flight) {
		if(flight != allowFlight) {
			report("flight allowed: " + flight);
		}
		allowFlight = flight;
		if(!flight) {
			setFlying(false);
		}
	}
	public boolean isFlying() {
		return flying;
	}
	public void setFlying(boolean value) {
		if(value && !allowFlight) {
			throw new IllegalArgumentException(name + " is not allowed to fly");
		}
		if(value != flying) {
			report("flying: " + value);
		}
		flying = value;
	}
	public boolean canSee(Player player) {
		return !hiddenPlayers.contains(player);
	}
	public void hidePlayer(Player player) {
		if(player != this && hiddenPlayers.add(player)) {
			out.accept(player.getName() + " hidden from " + name);
		}
	}
	public void showPlayer(Player player) {
		if(hiddenPlayers.remove(player)) {
			out.accept(player.getName() + " shown to " + name);
		}
	}
}
