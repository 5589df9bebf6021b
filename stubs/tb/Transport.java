// Stand-in for Firebase Realtime Database: DatabaseReference as the game's session link names it.
package tb;

import yb.n_2;

public class Transport extends database.RemoteNode {
    public Transport(n_2 repo, String path) {
        super(repo, path);
    }

    // A value listener: it hears the value at this path now and after every change.
    public void addHandler(Object handler) {
        addListener(handler);
    }
}
