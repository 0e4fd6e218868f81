package gg.normetro.torsalio.overlay;

import com.google.inject.Inject;

import gg.normetro.torsalio.core.TorsaLioController;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.Overlay;

/**
 * Shows the controller's three counts, a line each.
 */
public class TorsaLioInfoBox extends Overlay
{
	@Inject
	private TorsaLioController controller;

	@Override
	public Dimension render(Graphics2D graphics)
	{
		graphics.drawString("Listed items: " + controller.getListedItems(), 10, 20);
		graphics.drawString("First items: " + controller.getFirstItems(), 10, 40);
		graphics.drawString("Second items: " + controller.getSecondItems(), 10, 60);
		return new Dimension(150, 70);
	}
}
