// Stand-in for a media3 shared playback position (release-build name), read under its lock.
package positionsync;

public final class PositionStore {
    public static final Object lock = new Object();
    public static boolean hasPosition;
    public static long positionUs;

    private PositionStore() {}
}
