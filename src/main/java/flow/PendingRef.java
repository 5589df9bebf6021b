/*
 * Holds one atomically swappable reference that starts as null.
 */
package flow;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingRef {
    public final AtomicReference pending = new AtomicReference(null);
}
