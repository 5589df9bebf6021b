// Stand-in for Firebase Realtime Database: ValueEventRegistration (repo, listener, query).
package events;

public class ListenerTask {
    public final yb.n_2 repo;
    public final Object listener;
    public final query.QueryDescriptor query;

    public ListenerTask(yb.n_2 repo, Object listener, query.QueryDescriptor query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }
}
