// Stand-in for Firebase Realtime Database: DatabaseReference as the online session code names it.
package database;

import yb.n_2;

public class NodeReference extends app.database.DatabaseReference {
    public final Object queryParams = null;
    public final Object queryFilter = null;

    public NodeReference(n_2 repo, String path) {
        super(repo, path);
    }

    public NodeReference child(String path) {
        return new NodeReference(repo, n_2.join(pathString, path));
    }

    public String getKey() {
        return n_2.lastKey(pathString);
    }

    public void setValue(Object value) {
        repo.write(pathString, value);
    }

    public void addListener(dispatch.ListenerTask registration) {
        // Other listeners are silently ignored here, while Firebase attaches every registration it
        // is given.
        if (registration.listener instanceof n_2.Listener)
            repo.listen(pathString, false, registration.listener, (n_2.Listener) registration.listener);
    }

    public void removeListener(dispatch.ListenerTask registration) {
        repo.unlisten(registration.listener);
    }
}
