/*
 * A coroutine context element, registered under ErrorKey.key, that on API 26 and 27 passes
 * exceptions to the platform's uncaught-exception pre-handler, found by reflection on Thread; on
 * other API levels it does nothing. The lookup runs once, and _preHandler caches its result, so a
 * failed lookup stored as null is not retried.
 */
package app.thread;

import android.os.Build;

import async.ErrorHandler;
import async.ErrorKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ErrorHandler {
    // Holds "this" until the reflective lookup has run, then the looked-up method (or null).
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ErrorKey.key);
    }

    // On API 26 and 27 the platform's uncaught exception pre-handler is called directly.
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // For example, sdkInt 28 or 25 skips the whole body.
        if (26 <= sdkInt && sdkInt < 28) {
            Object cached = this._preHandler;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            Method method;
            // Any value other than this means the lookup already ran, including a cached null.
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is accepted, since it is invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                // Concurrent first calls may each perform the lookup, and each stores the same
                // result.
                this._preHandler = method;
            }
            Object invoke;
            if (method != null) {
                // Exceptions thrown by the reflective call propagate to the caller, as the throws
                // clause declares.
                invoke = method.invoke(null, new Object[0]);
            } else {
                invoke = null;
            }
            // When no pre-handler is installed, the call returns null, and the instanceof check
            // filters it out.
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
