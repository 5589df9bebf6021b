// Stand-in for Play services basement: Preconditions and ApiExceptionUtil (release-build name).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

public final class v_2 {
    public static void a(String message, boolean condition) {
        if (!condition)
            throw new IllegalArgumentException(message);
    }

    public static Object h(Object reference) {
        if (reference == null)
            throw new NullPointerException("null reference");
        return reference;
    }

    // The exception that stands for a failed status.
    public static Exception m(Status status) {
        return new api.ApiFailure(status);
    }
}
