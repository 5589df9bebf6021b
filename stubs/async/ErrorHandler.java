// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (a context element under ErrorKey.key).
package async;

import kotlin.coroutines.CoroutineContext;

public interface ErrorHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable exception) throws ReflectiveOperationException;
}
