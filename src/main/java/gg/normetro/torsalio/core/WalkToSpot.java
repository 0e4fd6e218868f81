package gg.normetro.torsalio.core;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Walking to spot", priority = 5, blocking = true)
public class WalkToSpot extends Task {

  private static int[] constants;

  private static void initConstants() {
    constants = new int[4];
    constants[0] = (27 + 114 - -32 + 49 ^ 86 + 110 - 190 + 132) & (0xEB ^ 0xA4 ^ (0x2F ^ 0x34) ^ -" ".length());
    constants[1] = " ".length();
    constants[2] = ~0x7817 & 0x7D77;
    constants[3] = -(~0x1E9A & 0x5F9B) & (~0x1080 & 0x5FAD);
  }

  private static final WorldPoint spot;

  private static boolean isNonZero(int n) {
    if (n != 0) {
      return true;
    }
    return false;
  }

  static {
    initConstants();
    spot = new WorldPoint(constants[2], constants[3], constants[0]);
  }

  @Override
  public boolean run() {
    if (isNonZero(Players.getLocal().getWorldLocation().equals(spot) ? 1 : 0)) {
      return constants[0] != 0;
    }
    Movement.setDestination(spot);
    return constants[1] != 0;
  }
}
