/*
 * Holds a player's display name, key and token; two instances are equal when their keys match.
 */
package app.zalnovio.glue;

public final class PlayerInfo
{
	public String displayName;
	public String key;
	public String token;

	@Override
	public boolean equals(Object object)
	{
		return object instanceof PlayerInfo && ((PlayerInfo) object).key.equals(key);
	}
}
