// Stand-in for the game client, not its code: queries on the NPCs.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.Entity;
import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class NPCs
{
	public static NPC getNearest(int... ids)
	{
		return getNearest(npc -> npc.hasId(ids));
	}

	public static NPC getNearest(Predicate<NPC> filter)
	{
		return Entity.nearest(Static.getClient().npcs, filter);
	}
}
