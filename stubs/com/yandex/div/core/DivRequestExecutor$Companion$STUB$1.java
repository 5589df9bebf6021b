// Stand-in for DivKit's empty request executor (DivRequestExecutor.Companion.STUB): runs no requests.
package com.yandex.div.core;

public final class DivRequestExecutor$Companion$STUB$1 {
    /** Cancels a request of the empty executor: there is none to cancel. */
    public static void a() {
    }
}
