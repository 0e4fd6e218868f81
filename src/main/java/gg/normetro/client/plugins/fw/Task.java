package gg.normetro.client.plugins.fw;

/**
 * One step of a plugin, run by SquirePlugin once per game tick.
 */
public abstract class Task
{
	private int sleepTicks;

	/**
	 * @return true when the task acted
	 */
	public abstract boolean run();

	/**
	 * The plugin runs no task for the given number of following game ticks.
	 */
	protected void sleep(int ticks)
	{
		sleepTicks = ticks;
	}

	/**
	 * The ticks asked for by sleep() since the last call, then 0.
	 */
	public int takeSleepTicks()
	{
		int ticks = sleepTicks;
		sleepTicks = 0;
		return ticks;
	}
}
