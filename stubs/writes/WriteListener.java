// Stand-in for Firebase Realtime Database: the listen provider of a repo's writes.
package writes;

public class WriteListener {
    public final Object repo;

    public WriteListener(Object repo) {
        this.repo = repo;
    }
}
