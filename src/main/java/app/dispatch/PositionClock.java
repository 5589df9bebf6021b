/*
 * Contract for a clock that reports media position in microseconds, its readiness and its playback
 * parameters.
 */
package app.dispatch;

import playercommon.ResizeProperties;

public interface PositionClock {
    long getPositionUs();

    boolean isReady();

    void setPlaybackParameters(ResizeProperties resizeProperties);

    ResizeProperties getPlaybackParameters();
}
