// Stand-in for the game client, not its code: posted once per game tick.
package net.runelite.api.events;

public class GameTick
{
}
