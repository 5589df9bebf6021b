// Stand-in for Guava ImmutableList factories as embedded in media3 (release-build name).
package collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ImmutableLists {
    public static final Iterator<Object> EMPTY = Collections.emptyIterator();

    private ImmutableLists() {}

    public static List<Object> ofArray(Object[] items) {
        // Nulls are kept here; Guava's ImmutableList throws NullPointerException on them.
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static List<Object> retain(List<?> items) {
        return Collections.unmodifiableList(new ArrayList<Object>(items));
    }
}
