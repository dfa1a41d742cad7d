// Stand-in for the Bukkit 1.8 API, not the real one: only what this plug-in calls.
// A position: no world, yaw or pitch.
package org.bukkit;

public class Location {
	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	@Override
	public boolean equals(Object other) {
		return other instanceof Location && toString().equals(other.toString());
	}
	@Override
	public int hashCode() {
		return toString().hashCode();
	}
	@Override
	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
