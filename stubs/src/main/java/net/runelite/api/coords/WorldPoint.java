// Stand-in for the game client, not its code: a tile of the game world.
package net.runelite.api.coords;

public record WorldPoint(int x, int y, int plane)
{
}
