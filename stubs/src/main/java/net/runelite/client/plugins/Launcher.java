// Stand-in for the game client's part, not its code: loads a plugin as the client does, starts it
// and posts game ticks over a scene file.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.Entity;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Projectile;
import net.runelite.api.TileObject;
import net.runelite.api.World;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.client.Static;

/**
 * Usage: Launcher PLUGIN_CLASS SCENE_FILE. A scene line ('#' starts a comment) is one of: player ID X Y
 * Z (the first is the local one); npc ID X Y Z [CLASS FIELD INDEX] (the name is element INDEX of the
 * static String[] FIELD of CLASS); hint (the last NPC gets the hint arrow); object ID X Y Z;
 * projectile ID X Y Z (aimed at that tile); item ID (added after the start); equip CLASS FIELD INDEX;
 * world ID MEMBERS NORMAL PLAYERS; current ID; dialogue STEPS; config GROUP KEY VALUE; ticks COUNT.
 */
public class Launcher
{
	public final EventBus eventBus = new EventBus();
	public final ConfigManager configManager = new ConfigManager();
	public final OverlayManager overlayManager = new OverlayManager();
	public final Client client = new Client(eventBus);
	public final Plugin plugin;
	public final Injector injector;
	public int ticks;

	public Launcher(String pluginClass) throws Exception
	{
		Static.client = client;
		plugin = (Plugin) Class.forName(pluginClass).getDeclaredConstructor().newInstance();
		injector = Guice.createInjector(binder ->
		{
			binder.bind(EventBus.class).toInstance(eventBus);
			binder.bind(ConfigManager.class).toInstance(configManager);
			binder.bind(OverlayManager.class).toInstance(overlayManager);
		}).createChildInjector(plugin);
		injector.injectMembers(plugin);
	}

	public void start() throws Exception
	{
		plugin.startUp();
		eventBus.register(plugin);
	}

	public void read(String line) throws Exception
	{
		String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
		switch (words[0])
		{
			case "player" -> client.players.add(place(new Player(), words));
			case "npc" -> client.npcs.add(place(new NPC(), words));
			case "hint" -> client.hintArrowNpc = client.npcs.get(client.npcs.size() - 1);
			case "object" -> client.objects.add(place(new TileObject(), words));
			case "projectile" -> client.projectiles.add(place(new Projectile(), words));
			case "item" -> client.addItem(Integer.parseInt(words[1]));
			case "equip" -> client.equipment.add(hiddenString(words, 1));
			case "world" -> client.worlds.add(new World(Integer.parseInt(words[1]), Boolean.parseBoolean(words[2]), Boolean.parseBoolean(words[3]), Integer.parseInt(words[4])));
			case "current" -> client.world = Integer.parseInt(words[1]);
			case "dialogue" -> client.dialogueSteps = Integer.parseInt(words[1]);
			case "config" -> configManager.setConfiguration(words[1], words[2], words[3]);
			case "ticks" -> ticks = Integer.parseInt(words[1]);
			case "" ->
			{
			}
			default -> throw new IllegalArgumentException("Unknown scene line: " + line);
		}
	}

	private static <T extends Entity> T place(T entity, String[] words) throws Exception
	{
		entity.id = Integer.parseInt(words[1]);
		entity.location = new WorldPoint(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
		entity.name = words.length > 5 ? hiddenString(words, 5) : null;
		return entity;
	}

	// A string that a class hides, as the class itself decoded it: never printed.
	private static String hiddenString(String[] words, int at) throws Exception
	{
		Field field = Class.forName(words[at]).getDeclaredField(words[at + 1]);
		field.setAccessible(true);
		return ((String[]) field.get(null))[Integer.parseInt(words[at + 2])];
	}

	public void tick()
	{
		eventBus.post(new GameTick());
	}

	public BufferedImage draw()
	{
		BufferedImage image = new BufferedImage(200, 80, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		overlayManager.overlays.forEach(overlay -> overlay.render(graphics));
		graphics.dispose();
		return image;
	}

	public void stop() throws Exception
	{
		plugin.shutDown();
		eventBus.unregister(plugin);
	}

	public static void main(String[] args) throws Exception
	{
		Launcher launcher = new Launcher(args[0]);
		launcher.start();
		for (String line : Files.readAllLines(Path.of(args[1])))
		{
			launcher.read(line);
		}

		for (int tick = 1; tick <= launcher.ticks; tick++)
		{
			launcher.tick();
			System.out.println("tick " + tick + ": " + (launcher.client.log.isEmpty() ? "nothing" : String.join(", ", launcher.client.log)));
			launcher.client.log.clear();
		}

		File png = new File("target/overlay.png");
		ImageIO.write(launcher.draw(), "png", png);
		launcher.stop();
		System.out.println("overlay drawn to " + png);
	}
}
