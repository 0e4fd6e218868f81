// Stand-in for the game client, not its code: a game world that can be hopped to.
package net.runelite.api;

public record World(int id, boolean members, boolean normal, int playerCount)
{
	public int getId()
	{
		return id;
	}

	public boolean isMembers()
	{
		return members;
	}

	public boolean isNormal()
	{
		return normal;
	}

	public int getPlayerCount()
	{
		return playerCount;
	}
}
