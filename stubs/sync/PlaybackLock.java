// Stand-in for a media3 shared readiness flag (release-build name), read under its lock.
package sync;

public final class PlaybackLock {
    public static final Object lock = new Object();
    public static boolean ready;

    private PlaybackLock() {}
}
