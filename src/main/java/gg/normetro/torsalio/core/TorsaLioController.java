package gg.normetro.torsalio.core;

import com.google.inject.Singleton;

import java.util.List;

import lombok.Getter;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.events.InventoryChanged;

/**
 * Counts only additions, one per event. Nothing here lowers a count, so totals only grow until
 * reset() is called.
 */
@Singleton
public class TorsaLioController
{
	@Getter
	private int listedItems;
	@Getter
	private int firstItems;
	@Getter
	private int secondItems;

	@Subscribe
	public void onInventoryChanged(InventoryChanged event)
	{
		if (event.getChangeType() == InventoryChanged.ChangeType.ITEM_ADDED)
		{
			// These four ids match the ones CatchFishTask picks from first, ints[2], ints[4],
			// ints[6] and ints[8].
			if (List.of(
				22826,
				22829,
				22832,
				22835
			).contains(event.getItemId()))
			{
				listedItems += 1;
			}

			if (event.getItemId() == 22820)
			{
				firstItems += 1;
			}

			if (event.getItemId() == 22840)
			{
				secondItems += 1;
			}
		}
	}

	public void reset()
	{
		listedItems = 0;
		firstItems = 0;
		secondItems = 0;
	}
}
