// Stand-in for Play Games Services v2: the leaderboards and achievements client. The all-leaderboards
// request is answered with an intent for the Play Games leaderboards screen; the other calls complete
// with no data.
package app.gms;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class PlayGamesClient {
    public final z9.o_2 client;

    public PlayGamesClient(z9.o_2 client) {
        this.client = client;
    }

    public Task submit(Object request) {
        if (request == app.ranking.RankingRequests.ALL_LEADERBOARDS)
            return z9.o_2.answer(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
        return z9.o_2.empty();
    }
}
