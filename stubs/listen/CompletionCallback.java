// Stand-in for Firebase Realtime Database: the listener of a token request made for a repo.
package listen;

public class CompletionCallback {
    public final Object repo;

    public CompletionCallback(Object repo) {
        this.repo = repo;
    }

    public void onComplete(Object error) {
    }
}
