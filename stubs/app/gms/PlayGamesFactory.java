// Stand-in for Play Games Services v2: PlayGames.get...Client.
package app.gms;

import android.app.Application;

public final class PlayGamesFactory {
    public static z9.o_2 create(Application application) {
        return z9.h.a(application);
    }
}
