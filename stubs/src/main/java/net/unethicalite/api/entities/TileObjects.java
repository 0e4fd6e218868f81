// Stand-in for the game client, not its code: queries on the tile objects.
package net.unethicalite.api.entities;

import net.runelite.api.Entity;
import net.runelite.api.TileObject;
import net.unethicalite.client.Static;

public class TileObjects
{
	public static TileObject getNearest(int... ids)
	{
		return Entity.nearest(Static.getClient().objects, object -> object.hasId(ids));
	}
}
