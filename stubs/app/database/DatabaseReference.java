// Stand-in for Firebase Realtime Database: DatabaseReference, a path in the process's in-memory tree.
package app.database;

import yb.n_2;

public class DatabaseReference {
    public final n_2 repo;
    public final String pathString;

    public DatabaseReference(n_2 repo, String path) {
        this.repo = repo;
        this.pathString = String.join("/", n_2.split(path));
    }

    // A child listener: it hears each child added, changed or removed under this path.
    public void addEventListener(Object listener) {
        if (listener instanceof n_2.Listener)
            repo.listen(pathString, true, listener, (n_2.Listener) listener);
    }
}
