// Stand-in for the game client, not its code: walking; the local player arrives at once.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

public class Movement
{
	public static void setDestination(WorldPoint destination)
	{
		Players.getLocal().location = destination;
		Static.getClient().log.add("walk to " + destination.x() + " " + destination.y() + " " + destination.plane());
	}
}
