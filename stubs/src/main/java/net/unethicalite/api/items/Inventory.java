// Stand-in for the game client, not its code: queries on the inventory.
package net.unethicalite.api.items;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Inventory
{
	private static Stream<Item> matching(int... ids)
	{
		return Static.getClient().inventory.stream().filter(item -> IntStream.of(ids).anyMatch(id -> id == item.id()));
	}

	public static Item getFirst(int... ids)
	{
		return matching(ids).findFirst().orElse(null);
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static int getCount(int... ids)
	{
		return (int) matching(ids).count();
	}
}
