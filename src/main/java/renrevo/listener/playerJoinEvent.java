/*
 * When a player joins, hides every online player held in COMMAND_VANISH.vanish from that newcomer,
 * unless the newcomer has the system.bypassvanish permission.
 */
package renrevo.listener;

import renrevo.commands.COMMAND_VANISH;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class playerJoinEvent implements Listener {

	@EventHandler
	private void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
	for(Player all : Bukkit.getOnlinePlayers()) {
		
		if(!p.hasPermission("system.bypassvanish")) {
			if(COMMAND_VANISH.vanish.contains(all)) {
				// Only the joiner's view changes here; what others already online can see is left
				// unchanged.
				p.hidePlayer(all);
				
			}
		}
	}
	
	}
	
}
