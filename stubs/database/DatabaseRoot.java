// Stand-in for Firebase Realtime Database: FirebaseDatabase as the online session code names it.
package database;

public class DatabaseRoot {
    private static final DatabaseRoot instance = new DatabaseRoot();

    public static DatabaseRoot getInstance() {
        return instance;
    }

    public NodeReference getRoot() {
        return new NodeReference(yb.n_2.INSTANCE, "");
    }
}
