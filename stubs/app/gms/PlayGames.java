// Stand-in for Play Games Services v2: PlayGamesSdk.
package app.gms;

import android.app.Application;

public final class PlayGames {
    public static void init() {
        z9.q_2.a();
    }

    public static Application application() {
        return z9.q_2.b();
    }
}
