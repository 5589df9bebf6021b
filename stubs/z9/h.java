// Stand-in for Play Games Services v2: PlayGames.getGamesSignInClient (release-build name).
package z9;

import android.app.Application;

public final class h {
    public static o_2 a(Application application) {
        return new o_2(application);
    }
}
