// Stand-in for a library playback session with an idle counter (release-build name).
package app.player;

public class PlaybackSession {
    public long idleTimeMs;
    public final Owner owner = new Owner();

    public static final class Owner {
        public Object state = new SessionState();
    }
}
