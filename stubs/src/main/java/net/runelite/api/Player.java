// Stand-in for the game client, not its code: see Entity.
package net.runelite.api;

public class Player extends Entity
{
}
