// Stand-in for Firebase Realtime Database: Index, compares named nodes.
package snapshot;

public interface GamePosition {
    int compare(Result a, Result b);
}
