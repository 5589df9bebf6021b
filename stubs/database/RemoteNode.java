// Stand-in for Firebase Realtime Database: DatabaseReference under another name.
package database;

import yb.n_2;

public class RemoteNode extends app.database.DatabaseReference {
    public RemoteNode(n_2 repo, String path) {
        super(repo, path);
    }

    // A value listener: it hears the value at this path now and after every change.
    public void addListener(Object listener) {
        if (listener instanceof n_2.Listener)
            repo.listen(pathString, false, listener, (n_2.Listener) listener);
    }
}
