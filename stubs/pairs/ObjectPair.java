// Stand-in for androidx.core's Pair.
package pairs;

import java.util.Objects;

/**
 * Keeps androidx Pair's equality but not its toString override.
 */
public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectPair && Objects.equals(first, ((ObjectPair) other).first)
                && Objects.equals(second, ((ObjectPair) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) ^ Objects.hashCode(second);
    }
}
