// Stand-in for Play Games Services v2: the leaderboards and achievements client; its calls complete with no data.
package app.gms;

import com.google.android.gms.tasks.Task;

public class PlayGamesClient {
    public final z9.o_2 client;

    public PlayGamesClient(z9.o_2 client) {
        this.client = client;
    }

    public Task submit(Object request) {
        return z9.o_2.empty();
    }
}
