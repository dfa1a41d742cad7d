// Stand-in for the Bukkit 1.8 API, not the real one: only what this plug-in calls.
package org.bukkit;

public enum Sound {
	LEVEL_UP, VILLAGER_NO, NOTE_BASS
}
