// Stand-in for Guava Iterables as embedded in media3 (release-build name).
package app.media.collect;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtil {
    private ListUtil() {}

    public static Object last(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }
}
