package gg.normetro.torsalio.core;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Gathering bait", priority = 7, blocking = true)
public class FetchBaitTask extends Task
{
	@Override
	public boolean run()
	{
		// Stops as soon as item 22818 is carried.
		if (Inventory.contains(ints[2]))
		{
			return false;
		}

		// Two or more of item 2162 also stop it. ints[4] = 2 is also the cipher mode, so this
		// threshold cannot change alone.
		if (Inventory.getCount(ints[3]) >= ints[4])
		{
			return false;
		}

		TileObject baitSpot = TileObjects.getNearest(ints[5]);
		if (isNull(baitSpot))
		{
			return false;
		}

		// Returns true only after an interaction with object 34648 was sent.
		baitSpot.interact(strings[0]);
		return true;
	}

	private static int[] ints;
	private static String[] strings;

	static
	{
		initInts();
		initStrings();
	}

	private static void initStrings()
	{
		strings = new String[ints[0]];
		strings[ints[1]] = decryptString("RGd5WnY7O1s=", "jwRwt");
	}

	// Decodes a Base64 string encrypted with DES under the MD5 of the key
	private static String decryptString(final String encrypted, final String key)
	{
		try
		{
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), ints[6]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(ints[4], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	private static boolean isNull(final Object value)
	{
		return value == null;
	}

	// Table of ids and indices used by this task
	private static void initInts()
	{
		ints = new int[7];
		ints[0] = " ".length();
		// 0x13 & ~0x13 = 0, so the single string lives at index 0.
		ints[1] = (0xa1 ^ 0xb2) & ~(0x9a ^ 0x89);
		ints[2] = 0x5922;
		ints[3] = 0x872;
		ints[4] = "  ".length();
		ints[5] = 0x8758;
		ints[6] = " ".length() << "   ".length();
	}
}
