// Stand-in for Firebase Realtime Database: Query, a path whose listeners can be removed.
package database;

public class QueryRef extends app.database.DatabaseReference {
    public final Object path;
    public final Object params = null;

    public QueryRef(yb.n_2 repo, String path) {
        super(repo, path);
        this.path = new yb.i_2(path);
    }

    public void removeRegistration(events.ListenerTask registration) {
        repo.unlisten(registration.listener);
    }
}
