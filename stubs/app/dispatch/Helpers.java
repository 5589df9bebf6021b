// Stand-in for helpers the release build outlined into app.dispatch (release-build name): string joining and the error for an unexpected element.
package app.dispatch;

import java.util.Iterator;

public final class Helpers {
    private Helpers() {}

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The next element when it is an unchecked error, else a ClassCastException naming it. */
    public static RuntimeException nextFailure(Iterator<?> iterator) {
        Object next = iterator.next();
        return next instanceof RuntimeException ? (RuntimeException) next : new ClassCastException(String.valueOf(next));
    }
}
