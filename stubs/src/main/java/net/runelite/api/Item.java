// Stand-in for the game client, not its code: an inventory item.
package net.runelite.api;

import net.unethicalite.client.Static;

public record Item(int id)
{
	public void useOn(Item other)
	{
		Static.getClient().log.add("use " + this + " on " + other);
	}

	public void drop()
	{
		Static.getClient().inventory.remove(this);
		Static.getClient().log.add("drop " + this);
	}

	@Override
	public String toString()
	{
		return "Item " + id;
	}
}
