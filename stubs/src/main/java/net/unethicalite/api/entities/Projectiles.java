// Stand-in for the game client, not its code: queries on the projectiles.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.Entity;
import net.runelite.api.Projectile;
import net.unethicalite.client.Static;

public class Projectiles
{
	public static Projectile getNearest(int... ids)
	{
		return getNearest(projectile -> projectile.hasId(ids));
	}

	public static Projectile getNearest(Predicate<Projectile> filter)
	{
		return Entity.nearest(Static.getClient().projectiles, filter);
	}
}
