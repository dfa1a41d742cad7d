/*
 * Toggles flight for the sending player on the fly command, gated by the system.fly permission.
 * The flys list records who has flight switched on through this executor: a player already in it
 * is switched off and removed, otherwise added and switched on, with a title shown either way.
 */
package renrevo.commands;

import java.util.ArrayList;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_FLY implements CommandExecutor {
    /**
     * Instance state, so toggles are tracked only for this executor object; membership alone
     * decides the direction of the next /fly.
     */
    public ArrayList<Player> flys = new ArrayList<>();
    String pf = "§8[§3§lSystem§8] §7";
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        if(command.getName().equalsIgnoreCase("fly")) {
            if(commandSender instanceof Player) {
                Player p = (Player) commandSender;
                if(p.hasPermission("system.fly")) {
                    if(args.length == 0) {
                        if(flys.contains(p)) {
                            flys.remove(p);
                            // Both the permission to fly and the current flying state are changed,
                            // so disabling stops flight at once and enabling lifts the player off
                            // immediately.
                            p.setAllowFlight(false);
                            p.setFlying(false);
                            p.sendTitle("§6§lFly", "§cDeaktiviert");
                        }else {
                            flys.add(p);
                            p.setAllowFlight(true);
                            p.setFlying(true);
                            p.sendTitle("§6§lFly", "§aAktiviert");
                        }
                    }else {
                        // Any argument at all gets this syntax hint, because the command takes
                        // none.
                        p.sendMessage(pf + "§cSyntax: §7/fly");
                    }
                }else {
                    p.sendMessage(pf + "§cDafür hast du keine Rechte.");
                    p.playSound(p.getLocation(), Sound.VILLAGER_NO, 10, 10);
                }
            }else {
                commandSender.sendMessage(pf + "§c§lDu musst dich auf dem Minecraft Server befinden.");
            }
        }
        return true;
    }
}
