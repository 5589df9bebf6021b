// Stand-in for Firebase Auth: FirebaseUser.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract boolean isAnonymous();

    public abstract String getUid();
}
