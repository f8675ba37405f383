/*
 * Before each test a config holding only a custom usefreeze message is written, the plugin is
 * enabled and the op freezes P, so P starts every test frozen. run sends commands, and call passes
 * an event to the listeners and returns it so the fields they set can be checked.
 */
package me.zallabex.freeze;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.*;

public class FreezeTest {
	Path file = Path.of("plugins/Freeze/config.yml");
	Freeze freeze;
	Player op = new Player("Op"), p = new Player("P");

	@Before
	public void enable() throws Exception {
		Files.createDirectories(file.getParent());
		Files.writeString(file, "usefreeze: '&e/freeze'\n");
		freeze = new Freeze();
		freeze.onEnable();
		op.op = true;
		run(op, "P");
	}

	void run(Player sender, String... args) {
		freeze.onCommand(sender, new org.bukkit.command.Command("freeze"), "freeze", args);
	}

	<T> T call(T event) throws Exception {
		return Bukkit.getServer().getPluginManager().callEvent(event);
	}

	@Test
	public void config() throws Exception {
		// The user's usefreeze value must survive, and a TS key must be saved after it.
		assertTrue(Files.readString(file).matches("(?s)usefreeze: '&e/freeze'.*TS: .*"));
	}

	@Test
	public void command() {
		run(p, "P");
		// With no name the usage text from the config comes back, with &e turned into §e.
		run(op);
		run(op, "Q");
		// P is still frozen from enable, so this unfreezes; op's first message is the freeze sent
		// during enable.
		run(op, "P");
		assertEquals("[§cYou dont have permissions to to do this command!]", p.messages + "");
		assertEquals("[§aP frozen., §e/freeze, §cOffline., §aP unfrozen.]", op.messages + "");
	}

	@Test
	public void frozenPlayer() throws Exception {
		Location from = new Location(0, 0, 0);
		// P is frozen, so a move with a null destination is sent back to its start location.
		assertEquals(from, call(new PlayerMoveEvent(p, from, null)).to);
		assertEquals("[§cFrozen!, §cts.example.com]", p.messages.subList(8, 10) + "");
		assertNull(call(new PlayerMoveEvent(op, from, null)).to);
		assertTrue(call(new EntityDamageEvent(p)).cancelled);
		assertFalse(call(new EntityDamageEvent(op)).cancelled);
	}

	@Test
	public void quitBans() throws Exception {
		// Quitting while frozen must leave P banned, so the next login is refused.
		call(new PlayerQuitEvent(p));
		assertEquals("§cBanned.", call(new PlayerLoginEvent(p)).kickMessage);
	}
}
