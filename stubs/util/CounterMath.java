// Stand-in for media3 Util (release-build name): platform level and sorted-list search.
package util;

import android.os.Build;

import java.util.Collections;
import java.util.List;

public final class CounterMath {
    public static final int DEFAULT = Build.VERSION.SDK_INT;

    private CounterMath() {}

    /** The index of value in the sorted list, or -1 when absent; with stayInBounds a miss gives the nearest lower index. */
    public static <T extends Comparable<? super T>> int findIndex(List<T> list, T value, boolean stayInBounds) {
        int index = Collections.binarySearch(list, value);
        if (index >= 0) {
            return index;
        }
        return stayInBounds ? Math.max(0, -index - 2) : -1;
    }
}
