// Stand-in for the game client, not its code: queries on the equipped items, by name.
package net.unethicalite.api.items;

import java.util.Arrays;

import net.unethicalite.client.Static;

public class Equipment
{
	public static boolean contains(String... names)
	{
		return Arrays.stream(names).anyMatch(Static.getClient().equipment::contains);
	}
}
