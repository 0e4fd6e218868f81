// Stand-in for the game client, not its code: the game state that the stand-in API reads, set by the launcher.
package net.unethicalite.client;

import net.runelite.api.Client;

public class Static
{
	public static Client client;

	public static Client getClient()
	{
		return client;
	}
}
