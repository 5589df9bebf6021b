// Stand-in for Play services base: BasePendingResult; h0 fails it with a status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult<R> {
    public Status failure;

    public void h0(Status status) {
        failure = status;
    }
}
