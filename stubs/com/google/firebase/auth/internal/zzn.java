// Stand-in for Firebase Auth: the FirebaseUser implementation (release-build name).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public class zzn extends FirebaseUser {
    public final IdToken b;
    public final UserInfo c;
    private final boolean anonymous;
    // Whether the user was created by the sign-in that returned it.
    public boolean k;

    public zzn(IdToken token, UserInfo info, boolean anonymous) {
        this.b = token;
        this.c = info;
        this.anonymous = anonymous;
        this.k = true;
    }

    @Override
    public boolean isAnonymous() {
        return anonymous;
    }

    @Override
    public String getUid() {
        return c.b;
    }
}
