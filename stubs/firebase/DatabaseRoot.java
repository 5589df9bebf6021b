// Stand-in for Firebase Realtime Database: FirebaseDatabase under another name.
package firebase;

public class DatabaseRoot {
    private static final DatabaseRoot instance = new DatabaseRoot();

    public static DatabaseRoot getInstance() {
        return instance;
    }

    public database.NodeReference getRoot() {
        return new database.NodeReference(yb.n_2.INSTANCE, "");
    }
}
