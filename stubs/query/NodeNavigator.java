// Stand-in for Firebase Realtime Database: CompleteChildSource.
package query;

public interface NodeNavigator {
    snapshot.Result apply(snapshot.GamePosition pos, snapshot.Result base, boolean maximize);
}
