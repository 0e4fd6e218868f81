// Stand-in for the game client, not its code: walking; the local player arrives at once.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class Movement
{
	public static void setDestination(WorldPoint destination)
	{
		Static.getClient().players.get(0).location = destination;
		Static.getClient().log.add("walk to " + destination.x() + " " + destination.y() + " " + destination.plane());
	}
}
