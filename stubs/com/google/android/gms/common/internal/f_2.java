// Stand-in for Play services basement: GmsClient (release-build name). No Play services process
// exists, so a client never connects.
package com.google.android.gms.common.internal;

public abstract class f_2 {
    public Object getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
