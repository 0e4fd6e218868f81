// Stand-in for the game client, not its code: the worlds and hopping between them.
package net.unethicalite.api.game;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.World;
import net.unethicalite.client.Static;

public class Worlds
{
	private static final Random random = new Random();

	public static int getCurrentId()
	{
		return Static.getClient().world;
	}

	public static World getRandom(Predicate<World> filter)
	{
		List<World> matching = Static.getClient().worlds.stream().filter(filter).collect(Collectors.toList());
		return matching.isEmpty() ? null : matching.get(random.nextInt(matching.size()));
	}

	// The other players stay on the world left behind.
	public static void hopTo(World world)
	{
		Client client = Static.getClient();
		client.world = world.getId();
		client.players.subList(1, client.players.size()).clear();
		client.log.add("hop to world " + world.getId());
	}
}
