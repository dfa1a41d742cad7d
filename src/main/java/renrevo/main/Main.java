/*
 * Bukkit plugin entry point: on enable it binds each chat command to its executor and registers
 * the join listener, then prints a framed startup banner to the console.
 */
package renrevo.main;

import renrevo.commands.COMMANDS_TP;
import renrevo.commands.COMMAND_FLY;
import renrevo.commands.COMMAND_GM;
import renrevo.commands.COMMAND_MSG;
import renrevo.commands.COMMAND_VANISH;
import renrevo.listener.playerJoinEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Prefix for every console banner line; the § codes set chat color and formatting.
	 */
	String pf = "§8[§3§lSystem§8] §7";
	
	public void onEnable() {
		register();
		Bukkit.getConsoleSender().sendMessage(pf + "§8§m-------------------------");
		Bukkit.getConsoleSender().sendMessage(pf + "Coded by §2§lExampleDev");
		Bukkit.getConsoleSender().sendMessage(pf + "Version §a§l1.0");
		Bukkit.getConsoleSender().sendMessage(pf + "Das Plugin wurde erfolgreich aktiviert.");
		Bukkit.getConsoleSender().sendMessage(pf + "§8§m-------------------------");
	}
	private void register() {
		
		// Each name must be declared in the plugin's command descriptor, or getCommand returns
		// null and this call throws.
		getCommand("gm").setExecutor(new COMMAND_GM());
		getCommand("tp").setExecutor(new COMMANDS_TP());
		getCommand("fly").setExecutor(new COMMAND_FLY());
		getCommand("vanish").setExecutor(new COMMAND_VANISH());
		// Separate instance from "vanish", but both read the static vanish collection the join
		// listener also uses.
		getCommand("v").setExecutor(new COMMAND_VANISH());
		getCommand("msg").setExecutor(new COMMAND_MSG());
		
		Bukkit.getPluginManager().registerEvents(new playerJoinEvent(), this);
	}
}
