/*
 * Static hooks for the start, end, skip and error of a simple rebind; every body is empty, so
 * calls, including those with an exception, do nothing.
 */
package app.rebind;

import com.yandex.div.core.view2.logging.bind.SimpleRebindReporter;

public abstract class SimpleRebindLogger {

    public static void reportStart(final SimpleRebindReporter reporter) {
    }

    public static void reportEnd(final SimpleRebindReporter reporter) {
    }

    public static void reportSkip(final SimpleRebindReporter reporter) {
    }

    public static void reportError(final SimpleRebindReporter reporter, final Exception e) {
    }
}
