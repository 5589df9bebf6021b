// Stand-in for Firebase Auth: an auth state listener.
package app.listeners;

public interface StateListener {
}
