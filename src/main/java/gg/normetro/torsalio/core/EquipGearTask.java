package gg.normetro.torsalio.core;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.widgets.Dialog;

@TaskDesc(name = "Getting bird", priority = 6, blocking = true)
public class EquipGearTask extends Task
{
	@Override
	public boolean run()
	{
		// strings[0] is checked by name against equipment. Once it is equipped, the task yields
		// false.
		if (Equipment.contains(strings[0]))
		{
			return false;
		}

		// Open dialogue is advanced first, one step per run, before any NPC is approached.
		if (Dialog.canContinue())
		{
			Dialog.continueSpace();
			return true;
		}

		NPC birdGiver = NPCs.getNearest(ints[2]);
		if (isNull(birdGiver))
		{
			return false;
		}

		birdGiver.interact(strings[1]);
		return true;
	}

	private static String[] strings;
	private static int[] ints;

	static
	{
		initInts();
		initStrings();
	}

	private static void initStrings()
	{
		// ints[3] = 2 sizes this array and is also passed as Cipher.DECRYPT_MODE, so the two
		// cannot change apart.
		strings = new String[ints[3]];
		strings[ints[1]] = decryptString("qA1nPGV9noni2mEulXtSzibY5X9HM7Nu", "gbQzl");
		strings[ints[0]] = decryptString("1MPjKlx/p/9wadi653KkWg==", "wVqzx");
	}

	// Decodes a Base64 string encrypted with DES under the MD5 of the key
	private static String decryptString(final String encrypted, final String key)
	{
		try
		{
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), ints[4]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(ints[3], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	// Table of ids and indices used by this task
	private static void initInts()
	{
		ints = new int[5];
		ints[0] = " ".length();
		// x & ~x is always 0. ints[4] = 0x18 & ~0x10 = 8, the number of MD5 bytes kept for the DES
		// key.
		ints[1] = (0xE1 ^ 0xfa) & ~(0xE1 ^ 0xfa);
		ints[2] = 0x2149;
		ints[3] = "  ".length();
		ints[4] = (0xe ^ 0x16) & ~(0xB ^ 0x1B);
	}

	private static boolean isNull(final Object value)
	{
		return value == null;
	}
}
