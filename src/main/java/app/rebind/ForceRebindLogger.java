/*
 * Static hooks for the start, skip and end of a forced rebind; each body is empty, so calls have
 * no effect.
 */
package app.rebind;

import com.yandex.div.core.view2.logging.bind.ForceRebindReporter;

public abstract class ForceRebindLogger {

    public static void reportStart(final ForceRebindReporter reporter) {
    }

    public static void reportSkip(final ForceRebindReporter reporter) {
    }

    public static void reportEnd(final ForceRebindReporter reporter) {
    }
}
