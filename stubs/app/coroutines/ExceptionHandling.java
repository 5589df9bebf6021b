// Stand-in for kotlinx.coroutines' handleCoroutineException: the context's exception handler gets the
// exception, else the current thread's uncaught-exception handler.
package app.coroutines;

import async.ErrorHandler;
import async.ErrorKey;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        ErrorHandler handler = context.get(ErrorKey.key);
        if (handler != null) {
            try {
                handler.handleException(context, exception);
                return;
            } catch (Throwable t) {
                // Passes t itself; kotlinx.coroutines wraps it in a RuntimeException with the
                // original suppressed.
                if (t != exception) {
                    t.addSuppressed(exception);
                }
                exception = t;
            }
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
