// Stand-in for Guava ImmutableList.Builder as embedded in media3 (release-build name).
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListBuilder {
    private final ArrayList<Object> items;

    public ListBuilder(int expectedSize) {
        items = new ArrayList<>(expectedSize);
    }

    /**
     * Accepts a null item, where Guava's builder throws NullPointerException.
     */
    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public List<Object> build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
