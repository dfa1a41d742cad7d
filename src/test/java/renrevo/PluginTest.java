package renrevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import renrevo.commands.COMMAND_VANISH;
import renrevo.listener.playerJoinEvent;
import standin.Server;

// Enables the plug-in as the stand-in server does, lets players join and types commands through it.
class PluginTest {
	/**
	 * Prefix that every plug-in message checked here starts with, so expected lines are built as
	 * PF plus the message text.
	 */
	static final String PF = "§8[§3§lSystem§8] §7";
	final List<String> lines = new ArrayList<>();
	Server server;

	@BeforeEach
	void enable() throws Exception {
		// Constructing the server also points the static Bukkit facade at it, so each test sees
		// only its own players and commands.
		server = new Server(lines::add);
		server.enable();
	}
	@AfterEach
	void clearVanish() {
		// vanish is a static collection that outlives the server, so a player vanished in one test
		// would otherwise still count as vanished in the next.
		COMMAND_VANISH.vanish.clear();
	}
	void expect(String... expected) {
		for(String line : expected) {
			// Only containment is checked, so unrelated extra lines never fail a test.
			assertTrue(lines.contains(line), line + " not in " + lines);
		}
	}
	// Each case: the command typed and the line that the sender must get for it.
	void answers(String sender, String... cases) {
		for(int i = 0; i < cases.length; i += 2) {
			// Clearing before each command stops a line left over from the previous case from
			// satisfying this one.
			lines.clear();
			server.type(sender, cases[i]);
			expect(sender + " message: " + cases[i + 1]);
		}
	}

	@Test
	void enablingSetsEveryExecutorTheListenerAndTheBanner() {
		for(String name : new String[] {"gm", "tp", "fly", "vanish", "v", "msg"}) {
			// Each name must be a command in plugin.yml, or get returns null and the test fails
			// with an exception instead of an assertion message.
			assertNotNull(server.commands.get(name).getExecutor(), name);
		}
		assertTrue(server.listeners.get(0) instanceof playerJoinEvent);
		expect("console message: " + PF + "Das Plugin wurde erfolgreich aktiviert.");
	}

	@Test
	void gmSetsOwnOrOtherGameModeWithTitleAndSound() throws Exception {
		Player alice = server.join("Alice", "system.gm");
		Player bob = server.join("Bob");
		GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
		// Counting down from SPECTATOR makes every step a real change, since players join in
		// SURVIVAL and a first /gm 0 would pass without doing anything.
		for(int i = 3; i >= 0; i--) {
			lines.clear();
			server.type("Alice", "/gm " + i);
			// The lowercase name still finds Bob, because player lookup ignores case.
			server.type("Alice", "/gm " + i + " bob");
			assertEquals(modes[i], alice.getGameMode());
			assertEquals(modes[i], bob.getGameMode());
			expect("Alice title: §3§lGamemode / §7► §b" + modes[i], "Alice sound: LEVEL_UP",
					"Bob title: §3§lGamemode / §7► §b" + modes[i], "Bob sound: LEVEL_UP",
					"Alice message: " + PF + "Der Gamemode von §3§lBob §7wurde zu §b" + modes[i] + " §7geändert.");
		}
	}

	@Test
	void tpMovesTheSenderOrTheFirstPlayer() throws Exception {
		Player alice = server.join("Alice", "system.tp");
		Player bob = server.join("Bob");
		Player carl = server.join("Carl");
		// Join spots are 10 blocks apart by join order: Alice at 0, Bob at 10 and Carl at 20 along
		// x.
		Location start = alice.getLocation();
		// With two names the first player moves to the second, and the sender stays put.
		server.type("Alice", "/tp Bob Carl");
		assertEquals(carl.getLocation(), bob.getLocation());
		assertEquals(start, alice.getLocation());
		server.type("Alice", "/tp Carl");
		assertEquals(carl.getLocation(), alice.getLocation());
		assertNotEquals(start, alice.getLocation());
	}

	@Test
	void flyTogglesFlight() throws Exception {
		Player alice = server.join("Alice", "system.fly");
		server.type("Alice", "/fly");
		// Turning fly on must both allow flight and start flying.
		assertTrue(alice.getAllowFlight() && alice.isFlying());
		expect("Alice title: §6§lFly / §aAktiviert");
		server.type("Alice", "/fly");
		// Turning fly off must clear both flags.
		assertFalse(alice.getAllowFlight() || alice.isFlying());
		expect("Alice title: §6§lFly / §cDeaktiviert");
	}

	@Test
	void vanishHidesFromPlayersWithoutBypassAndVShowsAgain() throws Exception {
		Player alice = server.join("Alice", "system.vanish");
		Player bob = server.join("Bob");
		Player carl = server.join("Carl", "system.bypassvanish");
		server.type("Alice", "/vanish");
		assertFalse(bob.canSee(alice));
		assertTrue(carl.canSee(alice));
		// The alias v toggles the same state, so it shows Alice again.
		server.type("Alice", "/v");
		assertTrue(bob.canSee(alice));
		expect("Alice message: " + PF + "Du bist nun im §3§lVanish-Modus.",
				"Alice message: " + PF + "Du bist nun nicht länger im §3§lVanish-Modus.");
	}

	@Test
	void msgSendsBothPlayersTheirLine() throws Exception {
		server.join("Alice");
		server.join("Bob");
		server.type("Alice", "/msg bob hi there");
		// Each expected line has a space between the last arrow and the text.
		expect("Alice message: §8[§b§lMSG§8] §3MIR §8➜ §3§lBob §8➜ §7 hi there",
				"Bob message: §8[§b§lMSG§8] §3Alice §8➜ §3§lMIR §8➜ §7 hi there");
	}

	@Test
	void joiningHidesVanishedPlayersUnlessBypass() throws Exception {
		Player alice = server.join("Alice", "system.vanish");
		server.type("Alice", "/vanish");
		// Bob and Carl join after Alice vanished, so only the join listener can hide her from
		// them.
		Player bob = server.join("Bob");
		Player carl = server.join("Carl", "system.bypassvanish");
		assertFalse(bob.canSee(alice));
		assertTrue(carl.canSee(alice));
	}

	@Test
	void consoleGetsEachCommandsRefusal() {
		String notOnServer = PF + "§c§lDu musst dich auf dem Minecraft Server befinden.";
		// gm, tp and fly share one refusal, while vanish and msg each answer with their own text.
		answers("console", "/gm 1", notOnServer, "/tp Bob", notOnServer, "/fly", notOnServer,
				"/vanish", PF + "§cDu bist kein Spieler.", "/msg Bob hi", PF + "§cDu musst ein Spieler sein.");
	}

	@Test
	void playerWithoutPermissionIsRefused() throws Exception {
		Player alice = server.join("Alice");
		Player bob = server.join("Bob");
		String denied = PF + "§cDafür hast du keine Rechte.";
		answers("Bob", "/gm 1", denied, "/tp Alice", denied, "/fly", denied);
		// answers cleared lines before the last case, so this sound comes from the refused /fly.
		expect("Bob sound: VILLAGER_NO");
		lines.clear();
		server.type("Bob", "/vanish");
		assertTrue(alice.canSee(bob));
		// A refused /vanish leaves Bob visible and sends him no prefixed message at all.
		assertFalse(lines.stream().anyMatch(line -> line.contains(PF)), lines.toString());
	}

	@Test
	void wrongArgumentCountGetsTheSyntaxLine() throws Exception {
		server.join("Alice", "system.tp", "system.fly", "system.vanish");
		// Each case has a count of arguments its command does not accept.
		answers("Alice", "/tp a b c", PF + "§cSyntax: §7/tp §3<NAME> <NAME>", "/fly x", PF + "§cSyntax: §7/fly",
				"/vanish x", PF + "§cSyntax: §b/v | /vanish", "/msg Alice", PF + "§cSyntax: §7/msg §b<SPIELER> <NACHRICHT>");
	}

	@Test
	void nameThatIsNotOnlineIsAnswered() throws Exception {
		server.join("Alice", "system.tp", "system.gm");
		// Zed never joined, so every lookup of that name fails.
		answers("Alice", "/tp Zed", PF + "Dieser Spieler ist nicht Online.",
				"/tp Alice Zed", PF + "Einer der beiden Spieler ist nicht Online.",
				"/gm 1 Zed", PF + "Dieser Spieler ist nicht Online.", "/msg Zed hi", PF + "§cDu musst ein Online Spieler angeben.");
	}
}
