// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.Key.
package async;

import kotlin.coroutines.CoroutineContext;

public final class ErrorKey implements CoroutineContext.Key<ErrorHandler> {
    public static final ErrorKey key = new ErrorKey();

    private ErrorKey() {
    }
}
