/*
 * Toggles vanish for a player through vanish or its short form v, gated by system.vanish. The
 * static vanish list records who is hidden. Entering hides the player from each online player
 * without system.bypassvanish, and leaving shows them again to all online players.
 */
package renrevo.commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_VANISH implements CommandExecutor {

    String pf = "§8[§3§lSystem§8] §7";
    /**
     * Static, so it is shared by all instances and reachable from other classes by name;
     * membership alone decides the direction of the toggle.
     */
    public static ArrayList<Player> vanish = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        if(command.getName().equalsIgnoreCase("vanish") || command.getName().equalsIgnoreCase("v")) {
            if(commandSender instanceof Player) {
                Player p = (Player) commandSender;
                if(p.hasPermission("system.vanish")) {
                    if(args.length == 0) {
                        if(!vanish.contains(p)) {
                            vanish.add(p);
                            // Only players online at this moment are covered, and the loop also
                            // visits the vanishing player.
                            for(Player all : Bukkit.getOnlinePlayers()) {
                                if(!all.hasPermission("system.bypassvanish")) {
                                    all.hidePlayer(p);
                                }
                            }
                            p.sendMessage(pf + "Du bist nun im §3§lVanish-Modus.");
                        }else {
                            vanish.remove(p);
                            for(Player all : Bukkit.getOnlinePlayers()) {
                                // No permission check is needed when showing, since players with
                                // bypass never had this player hidden.
                                all.showPlayer(p);
                            }
                            p.sendMessage(pf + "Du bist nun nicht länger im §3§lVanish-Modus.");
                        }
                    }else {
                        // Any argument gets this syntax hint, because both command forms take
                        // none.
                        p.sendMessage(pf + "§cSyntax: §b/v | /vanish");
                    }
                }
            }else {
                commandSender.sendMessage(pf + "§cDu bist kein Spieler.");
            }
        }
        return true;
    }
}
