// Stand-in for the Bukkit 1.8 API, not the real one: only what this plug-in calls.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	public CommandExecutor getExecutor() {
		return executor;
	}
	// Runs the executor; when there is none, or it returns false, the sender gets the usage text.
	public boolean execute(CommandSender sender, String label, String[] args) {
		if(executor == null || !executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(getUsage().replace("<command>", label));
		}
		return true;
	}
}
