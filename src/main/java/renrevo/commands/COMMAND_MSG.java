/*
 * Sends a private message from one player to another with the msg command, which checks no
 * permission. The first argument names an online recipient, and all later arguments are joined
 * into the text. The text is echoed to the sender and delivered to the recipient, each with its
 * own formatted line and sound.
 */
package renrevo.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_MSG implements CommandExecutor {
    String pf = "§8[§3§lSystem§8] §7";
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        if(command.getName().equalsIgnoreCase("msg")) {
            if(commandSender instanceof Player) {
                Player p = (Player) commandSender;
                // At least two arguments are needed: a name plus at least one word of text.
                if(args.length > 1) {
                    if(Bukkit.getPlayer(args[0]) != null) {
                        Player target = Bukkit.getPlayer(args[0]);
                        String message = "";
                        // Each word is appended with a space in front, so /msg Name hi there
                        // builds " hi there", leading space included, with single spaces between
                        // words.
                        for (int count = 1; count < args.length; count++) {
                            message += " " + args[count];
                        }
                        p.sendMessage("§8[§b§lMSG§8] §3MIR §8➜ §3§l" + target.getName() + " §8➜ §7" + message);
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                        target.sendMessage("§8[§b§lMSG§8] §3" + p.getName() + " §8➜ §3§lMIR §8➜ §7" + message);
                        // The recipient hears a different sound from the one played to the sender.
                        target.playSound(target.getLocation(), Sound.NOTE_BASS, 10, 10);
                    }else {
                        // Reached when the named player is offline or unknown; nothing is
                        // delivered.
                        p.sendMessage(pf + "§cDu musst ein Online Spieler angeben.");
                        p.playSound(p.getLocation(), Sound.VILLAGER_NO, 10, 10);
                    }
                }else {
                    p.sendMessage(pf + "§cSyntax: §7/msg §b<SPIELER> <NACHRICHT>");
                }
            }else {
                commandSender.sendMessage(pf + "§cDu musst ein Spieler sein.");
            }
        }
        return true;
    }



}
