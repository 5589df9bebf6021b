// Stand-in for Firebase Realtime Database: ValueEventRegistration (repo, listener, query).
package dispatch;

public class ListenerTask {
    public final yb.n_2 repo;
    public final Object listener;
    public final app.merge.DispatchHelper query;

    public ListenerTask(yb.n_2 repo, Object listener, app.merge.DispatchHelper query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }
}
