// Stand-in for Firebase Auth: the signed-in user's token; n() gives its access token.
package com.google.firebase.auth.internal;

public class IdToken {
    private final String accessToken;

    public IdToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String n() {
        return accessToken;
    }
}
