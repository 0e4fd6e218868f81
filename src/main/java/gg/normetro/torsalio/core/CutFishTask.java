package gg.normetro.torsalio.core;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Cutting fish", priority = 8, blocking = true)
public class CutFishTask extends Task
{
	@Override
	public boolean run()
	{
		// Uses the first carried of 22826, 22829, 22832 or 22835 on knife 946.
		Item fish = Inventory.getFirst(22826, 22829, 22832, 22835);
		Item knife = Inventory.getFirst(946);
		if (fish == null || knife == null)
		{
			return false;
		}

		fish.useOn(knife);
		return true;
	}
}
