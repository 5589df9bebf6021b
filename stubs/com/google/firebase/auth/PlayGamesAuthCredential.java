// Stand-in for Firebase Auth: PlayGamesAuthCredential (server auth code).
package com.google.firebase.auth;

public class PlayGamesAuthCredential {
    public final String serverAuthCode;

    public PlayGamesAuthCredential(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }
}
