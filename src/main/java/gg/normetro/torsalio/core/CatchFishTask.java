package gg.normetro.torsalio.core;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Projectile;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

/**
 * Each run may use one listed item, then either ends early on a nearby projectile or clicks a
 * spot. Both paths return true.
 */
@TaskDesc(name = "Fishing", priority = 5)
public class CatchFishTask extends Task {
    @Override
    public boolean run() {
        // Takes the first carried of 22826, 22829, 22832 or 22835 and uses it on item 946.
        Item fish = Inventory.getFirst(ints[2], ints[4], ints[6], ints[8]);
        if (isNotNull(fish)) {
            fish.useOn(Inventory.getFirst(ints[9]));
        }

        Projectile fishingSpotProjectile = Projectiles.getNearest(projectileId);
        // A projectile with id 1632 that is not aimed at the player's own tile ends the run before
        // any spot is clicked.
        if (isNotNull(fishingSpotProjectile) && isZero(fishingSpotProjectile.getTarget().equals(Players.getLocal().getLocalLocation()) ? 1 : 0)) {
            // Evaluates to true.
            return ((0xb0 ^ 0x91 ^ (0x9e ^ 0x82)) & (80 + 1 + 106 + 101 ^ 77 + 59 - 112 + 184 ^ -" ".length()) & 136 + 100 - 23 + 11 ^ 152 + 19 - 77 + 63 ^ -" ".length()) != 0;
        }

        // The hint-arrow NPC is matched by reference and must still pass spotFilter. When present,
        // it wins over the plain nearest match.
        final NPC nearestHintedSpot = NPCs.getNearest(npc -> isNonZero(spotFilter.test(npc) ? 1 : 0) && isSameObject(Static.getClient().getHintArrowNpc(), npc));
        final NPC nearestSpot = NPCs.getNearest(spotFilter);
        final NPC selectedSpot = isNotNull(nearestHintedSpot) ? nearestHintedSpot : nearestSpot;
        if (isNotNull(selectedSpot)) {
            selectedSpot.interact(strings[ints[1]]);
        }

        // Evaluates to true.
        return ("  ".length() + " ".length() ^ (0xd9 ^ 0x98) & (0x8 ^ 0x5a ^ 4 + 45 + 130 + 27 ^ -" ".length())) != 0;
    }

    private static final Predicate<NPC> spotFilter;
    private static final int projectileId;
    private static String[] strings;
    private static int[] ints;

    static {
        // initInts must run first, because the array size, indices, projectileId and cipher
        // settings all read ints.
        initInts();
        initStrings();
        projectileId = ints[10];
        // A spot qualifies only when its name equals strings[1], it is at most 15 away, no player
        // is interacting with it and no projectile targets its tile.
        spotFilter = npc -> {
            int result;
            if (isNotNull(npc.getName()) && isNonZero(npc.getName().equals(strings[ints[3]]) ? 1 : 0) && isAtMost(npc.distanceTo(Players.getLocal()), ints[11]) && isNull(Players.getNearest(player -> {
                int matches;
                if (isNotNull(player.getInteracting()) && isNonZero(player.getInteracting().equals(npc) ? 1 : 0)) {
                    matches = ints[3];
                    "".length();
                    if ((0xaf ^ 0x91 ^ (0xfe ^ 0xc4)) <= (0x38 ^ 0x2e ^ (0xa4 ^ 0xb6) ^ -" ".length())) {
                        return ((0xb0 ^ 0xac) & ~(0xe1 ^ 0xbd) & " ".length()) != 0;
                    }
                } else {
                    matches = ints[1];
                }
                // True exactly when this player is interacting with npc.
                return (matches & 1) != 0;
            })) && isNull(Projectiles.getNearest(projectile -> {
                int matches;
                if (isNotNull(projectile.getTarget()) && isNonZero(projectile.getTarget().equals(npc.getLocalLocation()) ? 1 : 0)) {
                    matches = ints[3];
                    "".length();
                    if (" ".length() > (0x82 ^ 0xa2 ^ (0x3e ^ 0x4f))) {
                        return ((" ".length() ^ (0x7a ^ 0x1b)) & (0x5d ^ 0x59) & " ".length()) != 0;
                    }
                } else {
                    matches = ints[1];
                }
                return (matches & 1) != 0;
            }))) {
                result = ints[3];
                "".length();
                if (" ".length() >= "  ".length()) {
                    return (((0x41 ^ 0x5d) & (0x63 ^ 0xa) ^ -" ".length()) & "  ".length() & " ".length()) != 0;
                }
            } else {
                result = ints[1];
            }
            return (result & 1) != 0;
        };
    }

    private static void initStrings() {
        // Two slots. Index 0 holds the interact action and index 1 holds the spot name.
        strings = new String[ints[5]];
        strings[ints[1]] = decryptString("C0ffC2AMuI4=", "DoQcL");
        strings[ints[3]] = decryptString("dH5zJj8DhTs1q7G6vyUP4A==", "MWyxY");
    }

    private static boolean isSameObject(final Object first, final Object second) {
        return first == second;
    }

    private static boolean isAtMost(final int value, final int limit) {
        return value <= limit;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    // Decodes a Base64 string encrypted with DES under the MD5 of the key
    private static String decryptString(final String encrypted, final String key) {
        try {
            // MD5 yields 16 bytes, and only the first ints[12] = 8 form the DES key. ints[5] = 2
            // is Cipher.DECRYPT_MODE. Any failure gives null.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), ints[12]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    // Table of ids and indices used by this task
    private static void initInts() {
        // Worked values: ints[1] = 0x22 & ~0x2e = 0, ints[11] = 3 << 2 | 3 = 15 and ints[12] = 1
        // << 3 = 8.
        ints = new int[13];
        ints[0] = " ".length() << "  ".length();
        ints[1] = (0x6c ^ 0x4e) & ~(0x1d ^ 0x33);
        ints[2] = 0x592A;
        ints[3] = " ".length();
        ints[4] = 0x592D;
        ints[5] = "  ".length();
        ints[6] = 0x5930;
        ints[7] = "   ".length();
        ints[8] = 0x5933;
        ints[9] = 0x3B2;
        ints[10] = 0x660;
        ints[11] = (0xca ^ 0xc9) << "  ".length() | "   ".length();
        ints[12] = " ".length() << "   ".length();
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }
}
