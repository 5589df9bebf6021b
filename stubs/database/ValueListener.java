// Stand-in for Firebase Realtime Database: ValueEventListener; the snapshot is the game's TaggedHandler.
package database;

public interface ValueListener {
    void onDataChange(elmelio.narde.util.TaggedHandler snapshot);

    void onCancelled(DatabaseErrorInfo error);
}
