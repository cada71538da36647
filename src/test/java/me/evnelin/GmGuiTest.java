/*
 * Drives the game-mode menu plugin through a test Server in a temporary folder and checks the
 * exact lines the Player records for messages, sounds, windows and game mode changes. start() runs
 * before each test: it enables the plugin and opens the menu for the player, so every test begins
 * with that menu open.
 */
package me.evnelin;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class GmGuiTest {
	
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	Server server;
	List<String> shown;
	Path config;
	
	@Before
	public void start() throws Exception {
		server = new Server(dir.getRoot());
		config = server.folder.toPath().resolve("config.yml");
		// The leading slash makes the player the sender; without it the Server uses a console
		// sender that only prints.
		server.console("/gmgui");
		shown = server.player.shown;
	}
	
	@Test
	public void enableBuildsMenu() throws Exception {
		// Keys are saved flat, one per line, so nine lines means nine config entries exist after
		// enable.
		assertEquals(9, Files.readAllLines(config).size());
		String menu = "";
		for(ItemStack i : server.player.open.items) {
			menu += i == null ? "." : i.getItemMeta().getDisplayName().equals(" ") ? "#" : "B";
		}
		// Five rows of nine slots: '#' border panes at 0-9, 17-18, 26-27 and 35-44, buttons at 12,
		// 14, 28, 30 and 32, and the rest empty.
		assertEquals("##########..B.B..##.......##B.B.B..##########", menu);
	}
	
	@Test
	public void commandOpensMenuForPlayers() throws Exception {
		// Without a slash the console runs it, so the player's log must still hold only the two
		// lines from start().
		server.console("gmgui");
		assertEquals(asList("[window] §2§lGame Mode Changer", "[sound] CHEST_OPEN"), shown);
	}
	
	@Test
	public void modesNeedPermission() throws Exception {
		for(String mode : asList("12 creative", "14 survival", "30 adventure", "32 spectator")) {
			String[] c = mode.split(" ");
			shown.clear();
			server.console("click " + c[0]);
			server.console("perm " + c[1] + ".mode");
			server.console("click " + c[0]);
			// Reopens the menu after the close at index 4; otherwise the next click would land in
			// the player's own inventory.
			server.console("/gmgui");
			assertEquals(asList("§cYou do not have the permission to do that!", "[sound] NOTE_PLING", "[game mode] " + c[1].toUpperCase()), shown.subList(0, 3));
			assertEquals("[window closed]", shown.get(4));
		}
	}
	
	@Test
	public void clicksAreCancelledAndArrowCloses() throws Exception {
		for(int slot : new int[] {0, 13, -999, 28}) {
			assertTrue(server.click(slot).cancelled);
		}
		assertEquals("[sound] CHEST_CLOSE", shown.get(3));
		// Once the arrow has closed the menu, the open inventory is the player's own, and clicks
		// there are not cancelled.
		assertFalse(server.click(0).cancelled);
	}
	
	@Test
	public void configEditsShow() throws Exception {
		Files.write(config, asList("creative.item: STONE", "creative.name: $eBuild"));
		start();
		assertEquals("§eBuild", server.player.open.items[12].getItemMeta().getDisplayName());
		server.console("perm creative.mode");
		server.console("click 12");
		assertTrue(shown.contains("[game mode] CREATIVE"));
		Files.write(config, asList("creative.item: NOPE"));
		try {
			// An unknown material name must make enabling throw IllegalArgumentException.
			start();
			fail();
		} catch(IllegalArgumentException e) {
		}
	}
}
