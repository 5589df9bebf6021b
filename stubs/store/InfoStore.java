// Stand-in for Firebase Realtime Database: SnapshotHolder of the .info tree.
package store;

public class InfoStore {
    public Object root;
}
