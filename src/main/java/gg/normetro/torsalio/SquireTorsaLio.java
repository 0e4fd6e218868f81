package gg.normetro.torsalio;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.torsalio.overlay.TorsaLioInfoBox;
import gg.normetro.client.plugins.SquirePlugin;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

import gg.normetro.torsalio.core.TorsaLioController;
import gg.normetro.torsalio.core.DropFishTask;
import gg.normetro.torsalio.core.FetchBaitTask;
import gg.normetro.torsalio.core.CatchFishTask;
import gg.normetro.torsalio.core.EquipGearTask;
import gg.normetro.torsalio.core.CutFishTask;
import gg.normetro.torsalio.core.HopToAvoidPlayer;
import gg.normetro.torsalio.core.WalkToSpot;

@PluginDescriptor(
		name = "Squire Aerial Fisher",
		enabledByDefault = false
)
public class SquireTorsaLio extends SquirePlugin {
	@Inject
	private EventBus eventBus;

	@Inject
	private TorsaLioInfoBox infoBox;
	@Inject
	private TorsaLioController controller;
	@Inject
	private OverlayManager overlayManager;

	@Provides
	SquireTorsaLioConfig provideConfig(final ConfigManager configManager) {
		return configManager.getConfig(SquireTorsaLioConfig.class);
	}

	@Override
	protected void onStart() {
		controller.reset();
		eventBus.register(controller);
		overlayManager.add(infoBox);
	}

	@Override
	protected void onStop() {
		eventBus.unregister(controller);
		overlayManager.remove(infoBox);
	}

	@Override
	protected Class<?>[] tasks() {
		Class<?>[] tasks;

		tasks = new Class<?>[taskIndices[0]];

		tasks[taskIndices[1]] = EquipGearTask.class;
		tasks[taskIndices[2]] = FetchBaitTask.class;
		tasks[taskIndices[3]] = CatchFishTask.class;
		tasks[taskIndices[4]] = CutFishTask.class;
		tasks[taskIndices[5]] = DropFishTask.class;
		tasks[taskIndices[6]] = HopToAvoidPlayer.class;
		tasks[taskIndices[7]] = WalkToSpot.class;

		return tasks;
	}
	
	// Array length at index 0, followed by the slot of each task
	private static int[] taskIndices;

	static {
		SquireTorsaLio.initTaskIndices();
	}

	private static void initTaskIndices() {
		taskIndices = new int[8];

		taskIndices[0] = 0xA5 ^ 0xA2;
		taskIndices[1] = (0x94 ^ 0xB3) & ~(0x2C ^ 0x0B);
		taskIndices[2] = " ".length();
		taskIndices[3] = "  ".length();
		taskIndices[4] = "   ".length();
		taskIndices[5] = 0xB5 ^ 0xB1;
		taskIndices[6] = 0xB5 ^ 0xB0;
		taskIndices[7] = 0xB5 ^ 0xB3;
	}
}
