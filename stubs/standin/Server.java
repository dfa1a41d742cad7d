// Stand-in for the server that loads this plug-in, not a real Minecraft server: it reads plugin.yml,
// enables the plug-in, lets players join and type commands, and reports one line for each thing
// that a player or the console receives and each change to a player.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {
	public final List<Player> players = new ArrayList<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final List<Listener> listeners = new ArrayList<>();
	public final ConsoleCommandSender console;
	private final Consumer<String> out;

	public Server(Consumer<String> out) {
		this.out = out;
		console = new ConsoleCommandSender() {
			public void sendMessage(String message) {
				out.accept("console message: " + message);
			}
			public String getName() {
				return "CONSOLE";
			}
			public boolean hasPermission(String permission) {
				return true;
			}
		};
		Bukkit.setServer(this);
	}

	// Declares the commands of plugin.yml, creates the class named by its main and enables it.
	@SuppressWarnings("unchecked")
	public JavaPlugin enable() throws Exception {
		Map<String, Object> description;
		try(InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for(Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Object usage = entry.getValue().get("usage");
			commands.put(entry.getKey(), new PluginCommand(entry.getKey(), usage == null ? "/" + entry.getKey() : usage.toString()));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	// A player joins with these permissions at a spot of its own; the join event goes to the listeners.
	public Player join(String name, String... permissions) throws ReflectiveOperationException {
		Player player = new OnlinePlayer(name, new Location(10 * players.size(), 64, 0), new HashSet<>(Arrays.asList(permissions)), out);
		players.add(player);
		out.accept(name + " joined at " + player.getLocation());
		PlayerJoinEvent event = new PlayerJoinEvent(player);
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getDeclaredMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					method.setAccessible(true);
					method.invoke(listener, event);
				}
			}
		}
		return player;
	}

	// The online player of that name, or "console", types a command line such as "/gm 1 Bob".
	public void type(String senderName, String line) {
		CommandSender sender = senderName.equals("console") ? console : Bukkit.getPlayer(senderName);
		if(sender == null) {
			out.accept(senderName + " is not online");
			return;
		}
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
		}else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	// Reads "join NAME [PERMISSION ...]", "NAME /COMMAND [ARGS ...]" and "console /COMMAND [ARGS ...]" lines.
	public static void main(String[] args) throws Exception {
		PrintStream stdout = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server server = new Server(stdout::println);
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+", 2);
			try {
				if(words[0].equals("join")) {
					String[] join = words[1].split("\\s+");
					server.join(join[0], Arrays.copyOfRange(join, 1, join.length));
				}else if(!words[0].isEmpty()) {
					server.type(words[0], words.length > 1 ? words[1] : "");
				}
			}catch(Exception e) {
				stdout.println(words[0] + " error: " + (e.getCause() != null ? e.getCause() : e));
			}
		}
	}
}
