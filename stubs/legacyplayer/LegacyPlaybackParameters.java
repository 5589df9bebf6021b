// Stand-in for ExoPlayer 2 PlaybackParameters (release-build name): speed and microseconds per real millisecond.
package legacyplayer;

public final class LegacyPlaybackParameters {
    public static final LegacyPlaybackParameters DEFAULT = new LegacyPlaybackParameters(1.0f);

    public final float speed;
    public final int usPerMs;

    public LegacyPlaybackParameters(float speed) {
        this.speed = speed;
        this.usPerMs = Math.round(speed * 1000.0f);
    }
}
