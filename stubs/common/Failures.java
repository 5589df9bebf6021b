// Stand-in for a library helper that turns the next pending element into the error to throw (release-build name).
package common;

import java.util.Iterator;

public final class Failures {
    private Failures() {}

    public static Throwable nextAsError(Iterator<?> iterator) {
        Object next = iterator.next();
        return next instanceof Throwable ? (Throwable) next : new IllegalStateException(String.valueOf(next));
    }
}
