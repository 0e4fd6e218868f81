// Stand-in for the game client, not its code: posted when the inventory changes.
package net.unethicalite.api.events;

public record InventoryChanged(ChangeType changeType, int itemId)
{
	public enum ChangeType
	{
		ITEM_ADDED,
		ITEM_REMOVED
	}

	public ChangeType getChangeType()
	{
		return changeType;
	}

	public int getItemId()
	{
		return itemId;
	}
}
