// Stand-in for the game client, not its code: a projectile, which stands on the tile it is aimed at.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Projectile extends Entity
{
	public WorldPoint getTarget()
	{
		return location;
	}
}
