package app.zalnovio.glue;

import com.google.android.gms.internal.play_billing.g0_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Checks if the player name should be restricted.
 */
public abstract class NameFilter
{
	public static final ArrayList<String> suffixes = new ArrayList<>();
	public static final ArrayList<String> exactNames = new ArrayList<>();

	/**
	 * Check for the valid player name.
	 * @param value name to check.
	 * @return true if the player name is in restricted list
	 */
	public static boolean isBlockedName(String value)
	{
		// When g0_2.b(value) holds, the name is never reported as blocked.
		if (!g0_2.b(value))
		{
			Iterator<String> iterator = suffixes.iterator();
			while (iterator.hasNext())
			{
				String term = iterator.next();
				// Matching is case-sensitive. A name is blocked if it ends with any suffix or
				// equals any exact entry.
				if (value.endsWith(term))
				{
					return true;
				}
			}

			iterator = exactNames.iterator();
			while (iterator.hasNext())
			{
				String term = iterator.next();
				if (term.equals(value))
				{
					return true;
				}
			}
		}
		return false;
	}
}
