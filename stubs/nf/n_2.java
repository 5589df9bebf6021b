// Stand-in for Kotlin's collection helpers (release name nf.n_2).
package nf;

import java.util.Collection;

public final class n_2 {
    /** The size of a collection, or the default for another iterable. */
    public static int v0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
