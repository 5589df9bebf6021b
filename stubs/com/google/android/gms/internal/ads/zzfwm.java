// Stand-in for Google Mobile Ads' internal listenable future (zzfwm): here always already done,
// with a value or a failure.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class zzfwm<V> implements Future<V> {
    private final V value;
    private final Throwable failure;

    zzfwm(V value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }

    public static <V> zzfwm<V> failed(Throwable failure) {
        return new zzfwm<>(null, failure);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() throws ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    /**
     * Ignores the timeout and never throws TimeoutException, unlike a real future that may still
     * be pending.
     */
    @Override
    public V get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
