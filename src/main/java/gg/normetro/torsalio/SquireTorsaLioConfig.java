package gg.normetro.torsalio;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squiretorsalio")
public interface SquireTorsaLioConfig extends Config
{
	@ConfigItem(keyName = "hopWorlds", name = "Hop worlds")
	default boolean hopWorlds()
	{
		return true;
	}
}
