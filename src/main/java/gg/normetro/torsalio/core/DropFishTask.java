package gg.normetro.torsalio.core;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Dropping fish", priority = 8, blocking = true)
public class DropFishTask extends Task
{
	@Override
	public boolean run()
	{
		// A fish that cannot be cut, with no knife 946 carried, is dropped.
		Item fish = Inventory.getFirst(22826, 22829, 22832, 22835);
		if (fish == null || Inventory.contains(946))
		{
			return false;
		}

		fish.drop();
		return true;
	}
}
