/*
 * Checks the plugin end to end on a CraftServer built in a temporary folder. Before each test the
 * server enables the plugin and one water block is placed at 0 64 0. Tests then move players, run
 * ticks or dispatch commands, and assert health, replies and the written config.
 */
package SolmeTro;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private CraftServer server;
	private CraftWorld world;
	private Path config;

	@Before
	public void enable() throws Exception {
		server = new CraftServer(folder.getRoot());
		world = (CraftWorld) server.worlds.get(0);
		world.setType(0, 64, 0, Material.WATER);
		config = folder.getRoot().toPath().resolve("SolmeTro/config.yml");
	}

	// Health lost in a fall into the block at 0 64 0
	private float fall(String name, double from) throws Exception {
		server.move(name, world, 0.5, from, 0.5);
		// The first move sets the start height and the second drops to 64, so from 70 gives a fall
		// distance of 6; health starts at 20.
		return 20 - server.move(name, world, 0.5, 64, 0.5).health;
	}

	private String dispatch(String line) {
		StringBuilder answer = new StringBuilder();
		// Sends the command's replies into the buffer, so the result is all the text the command
		// sent back.
		server.console = answer::append;
		server.dispatch(line);
		return answer.toString();
	}

	@Test
	public void enableWritesTheConfig() throws Exception {
		assertEquals("Prefix: '&7[&bSolmeTro&7] '\nEnabledWorlds: [world, world_nether]\n", new String(Files.readAllBytes(config)));
		assertEquals("\u00a77[\u00a7bSolmeTro\u00a77] ", Main.getInstance().getPrefix());
	}

	@Test
	public void longFallIntoShallowWaterHurts() throws Exception {
		// A 6-block drop into one water block costs 3 health, while a creative player, a 3.3-block
		// drop and water two blocks deep cost nothing.
		assertEquals(3, fall("survival", 70), 0);
		server.move("creative", world, 0.5, 70, 0.5).setGameMode(GameMode.CREATIVE);
		assertEquals(0, fall("creative", 70), 0);
		assertEquals(0, fall("short", 67.3), 0);
		world.setType(0, 63, 0, Material.WATER);
		assertEquals(0, fall("deep", 70), 0);
	}

	@Test
	public void lavaBurnsEveryTenTicks() throws Exception {
		world.setType(5, 64, 0, Material.LAVA);
		// At x 5.2 the player's 0.6-wide box covers x 4.9 to 5.5, over the lava block; at 6.5 it
		// covers 6.2 to 6.8, which is not.
		CraftPlayer inLava = server.move("inLava", world, 5.2, 64, 0.5);
		CraftPlayer beside = server.move("beside", world, 6.5, 64, 0.5);
		for (int tick = 1; tick <= 20; tick++) {
			server.tick();
			// Health is 20 before tick 10, 16 from tick 10, and 12 at tick 20.
			assertEquals(tick < 10 ? 20 : tick < 20 ? 16 : 12, inLava.health, 0);
		}
		assertEquals(20, beside.health, 0);
	}

	@Test
	public void reloadRereadsTheConfig() throws Exception {
		Files.write(config, "Prefix: '&cNew '\nEnabledWorlds: [world_nether]\n".getBytes());
		// The old prefix holds until reload runs.
		assertEquals("\u00a77[\u00a7bSolmeTro\u00a77] Usage: /solmetro reload", dispatch("solmetro"));
		assertEquals("\u00a7cNew Configuration reloaded.", dispatch("solmetro reload"));
		// After reload, world is no longer enabled, so the fall that cost 3 now costs nothing.
		assertEquals(0, fall("survival", 70), 0);
	}
}
