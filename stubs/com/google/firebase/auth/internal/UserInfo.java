// Stand-in for Firebase Auth: the user's info (b uid, d display name, f photo URL).
package com.google.firebase.auth.internal;

public class UserInfo {
    public final String b;
    public final String d;
    public final String f;

    public UserInfo(String uid, String displayName, String photoUrl) {
        this.b = uid;
        this.d = displayName;
        this.f = photoUrl;
    }
}
