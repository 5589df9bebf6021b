// Stand-in for a library session state (release-build name).
package app.player;

public class SessionState {
    public boolean expired;
}
