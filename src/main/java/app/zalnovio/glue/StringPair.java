/*
 * Holds an immutable pair of strings whose equality depends on the key alone, so pairs that differ
 * only in value compare equal.
 */
package app.zalnovio.glue;

/**
 * Pair of strings compared by key.
 */
public final class StringPair
{
	public final String value;
	public final String key;

	public StringPair(String key, String value)
	{
		this.value = value;
		this.key = key;
	}

	@Override
	public final boolean equals(Object object)
	{
		return object instanceof StringPair && ((StringPair) object).key.equals(key);
	}
}
