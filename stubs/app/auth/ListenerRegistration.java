// Stand-in for Firebase Auth: an auth state listener with the executor it is called on.
package app.auth;

import java.util.concurrent.Executor;

public class ListenerRegistration {
    public final Executor executor;
    public final app.listeners.StateListener listener;

    public ListenerRegistration(Executor executor, app.listeners.StateListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
