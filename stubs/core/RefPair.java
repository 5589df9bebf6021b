// Stand-in for Firebase Realtime Database: Pair.
package core;

public class RefPair {
    public final Object first;
    public final Object second;

    public RefPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
