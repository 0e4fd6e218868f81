// Stand-in for the game client, not its code: queries on the players; the first is the local one.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.Entity;
import net.runelite.api.Player;
import net.unethicalite.client.Static;

public class Players
{
	public static Player getLocal()
	{
		return Static.getClient().players.get(0);
	}

	public static Player getNearest(Predicate<Player> filter)
	{
		return Entity.nearest(Static.getClient().players, filter);
	}
}
