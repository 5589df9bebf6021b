// Stand-in for Play services BaseGmsClient.SignOutCallbacks (release-build name): told when sign-out is complete.
package com.google.android.gms.common.internal;

public interface e_2 {
    void j();
}
