// Stand-in for Guava collection helpers as embedded in media3 (release-build name).
package collect;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Function;

public final class CollectUtil {
    private CollectUtil() {}

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** A view of list with function applied to each element as it is read. */
    public static List<Object> transform(final List<?> list, final Function<Object, Object> function) {
        return new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return function.apply(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }
}
