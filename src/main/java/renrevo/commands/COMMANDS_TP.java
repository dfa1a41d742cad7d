/*
 * Handles the tp command for players holding the system.tp permission: one name teleports the
 * sender to that online player, and two names teleport the first named player to the second. Each
 * branch looks the names up through the server's online-player lookup, plays a sound and sends a
 * prefixed chat confirmation to the sender. Any other argument count gets a syntax hint instead.
 */
package renrevo.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMANDS_TP implements CommandExecutor {
    /**
     * Chat prefix built from Minecraft section-sign color codes, put in front of every reply this
     * executor sends.
     */
    String pf = "§8[§3§lSystem§8] §7";
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        // Only the "tp" command is handled here; any other command routed to this executor does
        // nothing.
        if(command.getName().equalsIgnoreCase("tp")) {
            if(commandSender instanceof Player) {
                Player p = (Player) commandSender;
                if(p.hasPermission("system.tp")) {
                    if(args.length == 1) {
                        // The lookup runs twice, once for this null check and once for the
                        // assignment; a missing or offline name yields null, so the error branch
                        // is taken and nobody moves.
                        if(Bukkit.getPlayer(args[0]) != null) {
                            Player target = Bukkit.getPlayer(args[0]);
                            p.teleport(target.getLocation());
                            p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                            p.sendMessage(pf + "Du hast dich zu §3§l" + target.getName() + " §7teleportiert.");
                        }else {
                            p.sendMessage(pf + "Dieser Spieler ist nicht Online.");
                        }
                    }else if(args.length == 2) {
                        // Both names must resolve or neither player moves, and the sender may be
                        // neither of them: /tp A B moves A to B's location.
                        if(Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[1]) != null) {
                            Player target = Bukkit.getPlayer(args[0]);
                            Player target2 = Bukkit.getPlayer(args[1]);
                            target.teleport(target2.getLocation());
                            p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                            p.sendMessage(pf + "Der Spieler §3§l" + target.getName() + " §7wurde zu §3§l" + target2.getName() + " §7teleportiert.");
                        }else {
                            p.sendMessage(pf + "Einer der beiden Spieler ist nicht Online.");
                        }
                    }else {
                        p.sendMessage(pf + "§cSyntax: §7/tp §3<NAME> <NAME>");
                    }
                }else {
                    p.sendMessage(pf + "§cDafür hast du keine Rechte.");
                    p.playSound(p.getLocation(), Sound.VILLAGER_NO, 10, 10);
                }
            }else {
                // Console and other non-player senders land here, since every branch needs a
                // player sender.
                commandSender.sendMessage(pf + "§c§lDu musst dich auf dem Minecraft Server befinden.");
            }
        }
        // Returning true tells Bukkit the command was handled, so it prints no usage text; each
        // path sends its own messages.
        return true;
    }
}
