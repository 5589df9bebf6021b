// Stand-in for Firebase Auth: AuthResult (release-build name), the user a sign-in gave.
package com.google.firebase.auth.internal;

public class zzh {
    public final zzn user;

    public zzh(zzn user) {
        this.user = user;
    }
}
