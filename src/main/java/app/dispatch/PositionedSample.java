/*
 * Immutable pairing of a playback session with a time in microseconds and a speed; the fourth and
 * fifth constructor arguments are discarded.
 */
package app.dispatch;

import analytics.PlaybackSession;

public final class PositionedSample {
    public final long timeUs;
    public final PlaybackSession sample;
    public final float speed;

    public PositionedSample(PlaybackSession sample, long timeUs, float speed, boolean ignoredFlag, long ignoredTimeUs) {
        this.sample = sample;
        this.timeUs = timeUs;
        this.speed = speed;
    }
}
