// Stand-in for Play Games Services v2: the games API client (release-build name). Snapshot
// requests complete with no data; the others need a signed-in player and fail.
package z9;

import com.google.android.gms.tasks.Task;

public class c_2 {
    public final o_2 client;

    public c_2(o_2 client) {
        this.client = client;
    }

    public Task b(Object request) {
        if (request instanceof t_2 && ((t_2) request).kind == 3)
            return o_2.empty();
        return o_2.unavailable();
    }
}
