package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;

/**
 * A plugin made of tasks: each game tick they run, highest priority first, until a blocking task
 * acts.
 */
public abstract class SquirePlugin extends Plugin
{
	@Inject
	private Injector injector;

	private final List<Task> taskList = new ArrayList<>();
	private int sleepTicks;

	protected abstract Class<?>[] tasks();

	protected abstract void onStart();

	protected abstract void onStop();

	@Override
	protected void startUp()
	{
		taskList.clear();
		for (Class<?> type : tasks())
		{
			taskList.add((Task) injector.getInstance(type));
		}
		// The sort is stable, so equal priorities keep the order of tasks().
		taskList.sort(Comparator.comparingInt(task -> -describe(task).priority()));
		sleepTicks = 0;
		onStart();
	}

	@Override
	protected void shutDown()
	{
		onStop();
	}

	@Subscribe
	public void onGameTick(GameTick event)
	{
		if (sleepTicks > 0)
		{
			sleepTicks--;
			return;
		}

		for (Task task : taskList)
		{
			boolean acted = task.run();
			sleepTicks = Math.max(sleepTicks, task.takeSleepTicks());
			if (acted && describe(task).blocking())
			{
				return;
			}
		}
	}

	private static TaskDesc describe(Task task)
	{
		return task.getClass().getAnnotation(TaskDesc.class);
	}
}
