// Stand-in for Play Games Services v2: the games API client (release-build name). The stand-in's
// player, "Player", is signed in: the current player and a server auth code for the server client
// id asked (the request the code builds as androidx.emoji2.text.q_2) are answered; snapshot
// requests complete with no data; others fail.
package z9;

import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.Task;

public class c_2 {
    private static final String PLAYER_ID = java.util.UUID.randomUUID().toString();
    public final o_2 client;

    public c_2(o_2 client) {
        this.client = client;
    }

    public Task b(Object request) {
        if (request instanceof t_2 && ((t_2) request).kind == 3)
            return o_2.empty();
        if (request == t_2.c)
            return o_2.answer(new Player() {
                public String r() {
                    return "Player";
                }

                public String g0() {
                    return PLAYER_ID;
                }

                public String t() {
                    return null;
                }
            });
        if (request instanceof androidx.emoji2.text.q_2)
            return o_2.answer("auth-code:" + ((androidx.emoji2.text.q_2) request).a + ":" + System.nanoTime());
        return o_2.unavailable();
    }
}
