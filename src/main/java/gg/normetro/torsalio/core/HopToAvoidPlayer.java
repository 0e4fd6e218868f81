package gg.normetro.torsalio.core;

import com.google.inject.Inject;

import gg.normetro.torsalio.SquireTorsaLioConfig;
import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Worlds;

@TaskDesc(name = "Hopping to avoid nearby player", priority = 10, blocking = true)
public class HopToAvoidPlayer extends Task {

  private final SquireTorsaLioConfig config;

  private static int[] constants;

  private static void initConstants() {
    constants = new int[4];
    constants[0] = (0 ^ 0x26 ^ (0x78 ^ 0x9)) & (0x5E ^ 0x15 ^ (0x7E ^ 0x62) ^ -" ".length());
    constants[1] = 0x45 ^ 0x41;
    constants[2] = " ".length();
    constants[3] = ~0x1419 & 0x179D;
  }

  static {
    initConstants();
  }

  @Inject
  public HopToAvoidPlayer(SquireTorsaLioConfig config) {
    this.config = config;
  }

  @Override
  public boolean run() {
    // hop to a random members world with few players when another player is nearby
    if (isNotNull(Players.getNearest(player -> ((isNotSame(player, Players.getLocal()) ? constants[2] : constants[0]) & 1) != 0)) && !isZero(config.hopWorlds() ? 1 : 0)) {
      Worlds.hopTo(Worlds.getRandom(world -> ((isTrue(world.isNormal() ? 1 : 0) && isTrue(world.isMembers() ? 1 : 0) && isNotEqual(world.getId(), Worlds.getCurrentId()) && isLessThan(world.getPlayerCount(), constants[3]) ? constants[2] : constants[0]) & 1) != 0));
      sleep(constants[1]);
      return constants[2] != 0;
    } else {
      return constants[0] != 0;
    }
  }

  private static boolean isNotNull(Object obj) {
    return obj != null;
  }

  private static boolean isNotSame(Object obj1, Object obj2) {
    return obj1 != obj2;
  }

  private static boolean isTrue(int n) {
    if (n != 0) {
      return true;
    }
    return false;
  }

  private static boolean isNotEqual(int n, int n2) {
    return n != n2;
  }

  private static boolean isLessThan(int n, int n2) {
    return n < n2;
  }

  private static boolean isZero(int n) {
    if (n == 0) {
      return true;
    }
    return false;
  }
}
