// Stand-in for the game client, not its code: the game state that the stand-in API reads and changes, and the log of the plugin's actions.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;

import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.events.InventoryChanged;

public class Client
{
	// The first player is the local one.
	public final List<Player> players = new ArrayList<>();
	public final List<NPC> npcs = new ArrayList<>();
	public final List<TileObject> objects = new ArrayList<>();
	public final List<Projectile> projectiles = new ArrayList<>();
	public final List<Item> inventory = new ArrayList<>();
	public final List<String> equipment = new ArrayList<>();
	public final List<World> worlds = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
	public NPC hintArrowNpc;
	public int dialogueSteps;
	public int world;
	private final EventBus eventBus;

	public Client(EventBus eventBus)
	{
		this.eventBus = eventBus;
	}

	public NPC getHintArrowNpc()
	{
		return hintArrowNpc;
	}

	public void addItem(int id)
	{
		inventory.add(new Item(id));
		eventBus.post(new InventoryChanged(InventoryChanged.ChangeType.ITEM_ADDED, id));
	}
}
