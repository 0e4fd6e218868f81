// Stand-in for the game client, not its code: the type of a plugin's settings.
package net.runelite.client.config;

public interface Config
{
}
