/*
 * Sets game modes through the gm command for players with system.gm. One argument changes the
 * sender's own mode; two arguments change the mode of the online player named second, and the
 * sender gets a chat confirmation. The first argument picks the mode by the digits 0 to 3, mapped
 * in order to survival, creative, adventure and spectator. Each change shows a title and plays a
 * sound to the player whose mode changed.
 */
package renrevo.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_GM implements CommandExecutor {
    /**
     * Chat prefix of color codes placed before replies to the sender.
     */
    String pf = "§8[§3§lSystem§8] §7";
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        if(command.getName().equalsIgnoreCase("gm")) {
            if(commandSender instanceof Player) {
                Player p = (Player) commandSender;
                if(p.hasPermission("system.gm")) {
                    if(args.length == 1) {
                        // Only the literal strings 0 to 3 select a mode, compared exactly; for
                        // example /gm 3 switches the sender to spectator.
                        switch(args[0]) {
                            case "0":
                                p.setGameMode(GameMode.SURVIVAL);
                                p.sendTitle("§3§lGamemode", "§7► §bSURVIVAL");
                                p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                                break;
                            case "1":
                                p.setGameMode(GameMode.CREATIVE);
                                p.sendTitle("§3§lGamemode", "§7► §bCREATIVE");
                                p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                                break;
                            case "2":
                                p.setGameMode(GameMode.ADVENTURE);
                                p.sendTitle("§3§lGamemode", "§7► §bADVENTURE");
                                p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                                break;
                            case "3":
                                p.setGameMode(GameMode.SPECTATOR);
                                p.sendTitle("§3§lGamemode", "§7► §bSPECTATOR");
                                p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                                break;
                        }
                    }else if(args.length == 2) {
                        // An offline or unknown name gives null here, and the sender is told the
                        // player is not online before the mode argument is looked at.
                        if(Bukkit.getPlayer(args[1]) != null) {
                            Player target = Bukkit.getPlayer(args[1]);
                            switch(args[0]) {
                                case "0":
                                    // The target, not the sender, gets the title and the sound;
                                    // the sender only receives the chat confirmation below.
                                    target.setGameMode(GameMode.SURVIVAL);
                                    target.sendTitle("§3§lGamemode", "§7► §bSURVIVAL");
                                    target.playSound(target.getLocation(), Sound.LEVEL_UP, 10, 10);
                                    p.sendMessage(pf + "Der Gamemode von §3§l" + target.getName() + " §7wurde zu §bSURVIVAL §7geändert.");
                                    break;
                                case "1":
                                    target.setGameMode(GameMode.CREATIVE);
                                    target.sendTitle("§3§lGamemode", "§7► §bCREATIVE");
                                    target.playSound(target.getLocation(), Sound.LEVEL_UP, 10, 10);
                                    p.sendMessage(pf + "Der Gamemode von §3§l" + target.getName() + " §7wurde zu §bCREATIVE §7geändert.");
                                    break;
                                case "2":
                                    target.setGameMode(GameMode.ADVENTURE);
                                    target.sendTitle("§3§lGamemode", "§7► §bADVENTURE");
                                    target.playSound(target.getLocation(), Sound.LEVEL_UP, 10, 10);
                                    p.sendMessage(pf + "Der Gamemode von §3§l" + target.getName() + " §7wurde zu §bADVENTURE §7geändert.");
                                    break;
                                case "3":
                                    target.setGameMode(GameMode.SPECTATOR);
                                    target.sendTitle("§3§lGamemode", "§7► §bSPECTATOR");
                                    target.playSound(target.getLocation(), Sound.LEVEL_UP, 10, 10);
                                    p.sendMessage(pf + "Der Gamemode von §3§l" + target.getName() + " §7wurde zu §bSPECTATOR §7geändert.");
                                    break;
                            }
                        }else {
                            p.sendMessage(pf + "Dieser Spieler ist nicht Online.");
                        }
                    }
                }else {
                    // Without the permission, the sender gets a red refusal message and a refusal
                    // sound.
                    p.sendMessage(pf + "§cDafür hast du keine Rechte.");
                    p.playSound(p.getLocation(), Sound.VILLAGER_NO, 10, 10);
                }
            }else {
                // Non-player senders such as the console are refused here, even for the
                // two-argument form that names another player.
                commandSender.sendMessage(pf + "§c§lDu musst dich auf dem Minecraft Server befinden.");
            }
        }
        // Returning true tells Bukkit the command was handled, so it never prints the usage text
        // on any path.
        return true;
    }
}
