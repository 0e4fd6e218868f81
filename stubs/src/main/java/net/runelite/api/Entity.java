// Stand-in for the game client, not its code: what its NPCs, players, objects and projectiles share.
package net.runelite.api;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

public class Entity
{
	public int id;
	public String name;
	public WorldPoint location;
	public Entity interacting;

	public String getName()
	{
		return name;
	}

	public WorldPoint getWorldLocation()
	{
		return location;
	}

	public WorldPoint getLocalLocation()
	{
		return location;
	}

	public Entity getInteracting()
	{
		return interacting;
	}

	public int distanceTo(Entity other)
	{
		return Math.max(Math.abs(location.x() - other.location.x()), Math.abs(location.y() - other.location.y()));
	}

	public void interact(String action)
	{
		Players.getLocal().interacting = this;
		Static.getClient().log.add("interact " + this);
	}

	public boolean hasId(int... ids)
	{
		return IntStream.of(ids).anyMatch(each -> each == id);
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " " + id;
	}

	/**
	 * The entity nearest to the local player, by tile distance, that passes the filter; else null.
	 */
	public static <T extends Entity> T nearest(List<T> entities, Predicate<? super T> filter)
	{
		Entity local = Players.getLocal();
		return entities.stream().filter(filter).min(Comparator.comparingInt(entity -> entity.distanceTo(local))).orElse(null);
	}
}
