// Stand-in for Play Games Services v2: the Google sign-in client of the games authenticator (release-build name).
package com.google.android.gms.internal.games_v2;

public class zzq {
}
