package gg.normetro.torsalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.torsalio.core.CatchFishTask;
import gg.normetro.torsalio.core.TorsaLioController;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import net.runelite.client.plugins.Launcher;
import net.unethicalite.api.events.InventoryChanged;

import org.junit.jupiter.api.Test;

/**
 * Starts the plugin through the launcher, on scene lines (see Launcher) split at ';', and checks
 * what it did over the ticks. Hidden names are read from the tasks' own decoded fields.
 */
class SquireTorsaLioTest
{
	private static final String SPOT = " gg.normetro.torsalio.core.CatchFishTask strings 1";
	private static final String GEAR = "equip gg.normetro.torsalio.core.EquipGearTask strings 0";
	// On the spot's tile, with bait and gear: no task but fishing has anything to do.
	private static final String IDLE = "player 0 1376 3629 0;item 22818;" + GEAR;

	private static Launcher play(int ticks, String scene) throws Exception
	{
		Launcher game = new Launcher(SquireTorsaLio.class.getName());
		game.start();
		for (String line : scene.split(";"))
		{
			game.read(line);
		}
		for (int tick = 0; tick < ticks; tick++)
		{
			game.tick();
		}
		return game;
	}

	private static List<Integer> counts(Launcher game)
	{
		TorsaLioController controller = game.injector.getInstance(TorsaLioController.class);
		return List.of(controller.getListedItems(), controller.getFirstItems(), controller.getSecondItems());
	}

	@Test
	void startUpRegistersTheControllerAndInfoBoxAndShutDownTakesThemAway() throws Exception
	{
		Launcher game = play(0, "item 22820");
		assertEquals(List.of(0, 1, 0), counts(game));
		assertEquals(1, game.overlayManager.overlays.size());

		game.stop();
		game.read("item 22820");
		assertEquals(List.of(0, 1, 0), counts(game));
		assertTrue(game.overlayManager.overlays.isEmpty());

		game.start();
		assertEquals(List.of(0, 0, 0), counts(game));
	}

	@Test
	void tasksRunByPriorityUntilABlockingOneActsAndAHopSleepsFourTicks() throws Exception
	{
		Launcher game = play(6, "player 0 1370 3625 0;player 0 1371 3625 0;current 301;world 302 true true 10;"
			+ GEAR + ";object 34648 1371 3626 0;npc 1 1372 3626 0" + SPOT);
		assertEquals(List.of("hop to world 302", "interact TileObject 34648"), game.client.log);

		// Fishing does not block: the walk, of equal priority but listed after it, follows it.
		game.client.log.clear();
		game.read("item 22818");
		game.tick();
		assertEquals(List.of("interact NPC 1", "walk to 1376 3629 0"), game.client.log);
	}

	@Test
	void hopsToAMembersNormalOtherWorldUnder900OnlyFromAnotherPlayerWithHopWorldsOn() throws Exception
	{
		String worlds = IDLE + ";current 301;world 301 true true 10;world 302 false true 10;world 303 true false 10;"
			+ "world 304 true true 900;world 305 true true 899";
		// The world is drawn at random: each other world would come up in some of ten hops.
		for (int hop = 0; hop < 10; hop++)
		{
			assertEquals(List.of("hop to world 305"), play(1, worlds + ";player 0 1377 3629 0").client.log);
		}
		assertEquals(List.of(), play(1, worlds).client.log);
		assertEquals(List.of(), play(1, worlds + ";player 0 1377 3629 0;config squiretorsalio hopWorlds false").client.log);
	}

	@Test
	void cutsACarriedFishOnTheKnife() throws Exception
	{
		assertEquals(List.of("use Item 22832 on Item 946"), play(1, IDLE + ";item 946;item 22832").client.log);
	}

	@Test
	void dropsACarriedFishWithoutAKnife() throws Exception
	{
		assertEquals(List.of("drop Item 22835"), play(1, IDLE + ";item 22835").client.log);
	}

	@Test
	void gathersBaitUntilBaitOrTwoOf2162AreCarried() throws Exception
	{
		String scene = "player 0 1376 3629 0;" + GEAR + ";object 34648 1378 3629 0;item 2162";
		assertEquals(List.of("interact TileObject 34648"), play(1, scene).client.log);
		assertEquals(List.of(), play(1, scene + ";item 22818").client.log);
		assertEquals(List.of(), play(1, scene + ";item 2162").client.log);
	}

	@Test
	void getsTheBirdAfterTheOpenDialogueAndNotOnceEquipped() throws Exception
	{
		String scene = "player 0 1376 3629 0;item 22818;npc 8521 1378 3629 0;dialogue 1";
		assertEquals(List.of("continue dialogue", "interact NPC 8521"), play(2, scene).client.log);
		assertEquals(List.of(), play(2, scene + ";" + GEAR).client.log);
	}

	@Test
	void fishesAtTheHintedSpotOverANearerOne() throws Exception
	{
		assertEquals(List.of("interact NPC 2"), play(1, IDLE + ";npc 1 1377 3629 0" + SPOT + ";npc 2 1379 3629 0" + SPOT + ";hint").client.log);

		// Cutting comes first in the plugin, so the task's own use of a fish is seen alone.
		Launcher game = play(0, IDLE + ";item 946;item 22826");
		new CatchFishTask().run();
		assertEquals(List.of("use Item 22826 on Item 946"), game.client.log);
	}

	@Test
	void fishingPassesOverSpotsTooFarTakenOrAimedAtAndStopsOnAProjectileAimedAway() throws Exception
	{
		String scene = IDLE + ";config squiretorsalio hopWorlds false;player 0 1377 3629 0;npc 1 1392 3629 0" + SPOT
			+ ";hint;npc 2 1377 3630 0" + SPOT + ";npc 3 1378 3630 0" + SPOT + ";projectile 7 1378 3630 0;npc 4 1379 3629 0" + SPOT;
		Launcher game = play(0, scene);
		game.client.players.get(1).interacting = game.client.npcs.get(1);
		game.tick();
		assertEquals(List.of("interact NPC 4"), game.client.log);

		assertEquals(List.of(), play(1, IDLE + ";projectile 1632 1380 3629 0;npc 1 1377 3629 0" + SPOT).client.log);
	}

	@Test
	void countsOnlyAddedItemsUntilResetAndTheInfoBoxDrawsEachCount() throws Exception
	{
		Launcher game = play(0, "item 22826;item 22829;item 22832;item 22835;item 22820;item 22840;item 946");
		game.eventBus.post(new InventoryChanged(InventoryChanged.ChangeType.ITEM_REMOVED, 22826));
		assertEquals(List.of(4, 1, 1), counts(game));

		BufferedImage drawn = game.draw();
		for (String item : new String[] {"22826", "22820", "22840"})
		{
			game.read("item " + item);
			BufferedImage now = game.draw();
			assertFalse(Arrays.equals(drawn.getRGB(0, 0, 200, 80, null, 0, 200), now.getRGB(0, 0, 200, 80, null, 0, 200)), item);
			drawn = now;
		}

		game.injector.getInstance(TorsaLioController.class).reset();
		assertEquals(List.of(0, 0, 0), counts(game));
	}
}
