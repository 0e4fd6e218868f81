// Stand-in for the game client, not its code: the open dialogue, a number of steps left.
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Dialog
{
	public static boolean canContinue()
	{
		return Static.getClient().dialogueSteps > 0;
	}

	public static void continueSpace()
	{
		Static.getClient().dialogueSteps--;
		Static.getClient().log.add("continue dialogue");
	}
}
