// Stand-in for Firebase Realtime Database: the listen provider of a repo's server data.
package ops;

public class OperationListener {
    public final Object repo;

    public OperationListener(Object repo) {
        this.repo = repo;
    }
}
