/*
 * Tracks a playback position by adding elapsed real time, scaled by the current parameters, to a
 * stored base position. Mode 0 keeps ResizeProperties in parameters and mode 1 keeps
 * LegacyPlaybackParameters, yet both getters cast without checking mode, so calling the getter for
 * the other mode throws ClassCastException. start anchors the base to the current time, and
 * setPositionUs moves the base. Changing parameters while started first folds the elapsed time
 * into the base.
 */
package app.dispatch;

import android.os.SystemClock;

import legacyplayer.LegacyPlaybackParameters;
import legacyutil.CounterMath;
import legacyutil.LegacyClock;
import legacyutil.LegacyMediaClock;
import playercommon.ResizeProperties;
import playerutil.DiceMath;
import playerutil.PlayerClock;

/** Standalone position clock; mode 0 runs on a {@link PlayerClock}, mode 1 on a {@link LegacyClock}. */
public final class PositionTracker implements PositionClock, LegacyMediaClock {
    /**
     * Used only for a null check through getClass; the elapsed time comes from
     * SystemClock.elapsedRealtime in both modes.
     */
    public final Object source;
    public boolean started;
    /**
     * Elapsed realtime at which positionUs was last anchored while started.
     */
    public long startedAtMs;
    public Object parameters;
    public long positionUs;
    public final int mode;

    public PositionTracker(PlayerClock source) {
        this.mode = 0;
        this.source = source;
        this.parameters = ResizeProperties.DEFAULT;
    }

    public PositionTracker(LegacyClock source) {
        this.mode = 1;
        this.source = source;
        this.parameters = LegacyPlaybackParameters.DEFAULT;
    }

    /**
     * When stopped, returns the stored base. When started, adds the time since the anchor: msToUs
     * at speed 1.0, or elapsed ms times usPerMs otherwise. For example, a base of 1000000 with 200
     * ms elapsed and usPerMs of 2000 gives 1400000.
     */
    @Override
    public final long getPositionUs() {
        switch (this.mode) {
            case 0:
                long positionUs = this.positionUs;
                if (this.started) {
                    PlayerClock clock = (PlayerClock) this.source;
                    clock.getClass();
                    long elapsedMs = SystemClock.elapsedRealtime() - this.startedAtMs;
                    ResizeProperties resizeProperties = (ResizeProperties) this.parameters;
                    long elapsedUs = resizeProperties.speed == 1.0f ? DiceMath.msToUs(elapsedMs) : elapsedMs * resizeProperties.usPerMs;
                    positionUs += elapsedUs;
                }
                return positionUs;
            default:
                long positionUs2 = this.positionUs;
                if (this.started) {
                    LegacyClock legacyClock = (LegacyClock) this.source;
                    legacyClock.getClass();
                    long elapsedMs2 = SystemClock.elapsedRealtime() - this.startedAtMs;
                    LegacyPlaybackParameters legacyParameters = (LegacyPlaybackParameters) this.parameters;
                    long elapsedUs2 = legacyParameters.speed == 1.0f ? CounterMath.msToUs(elapsedMs2) : elapsedMs2 * legacyParameters.usPerMs;
                    positionUs2 += elapsedUs2;
                }
                return positionUs2;
        }
    }

    @Override
    public LegacyPlaybackParameters getLegacyPlaybackParameters() {
        return (LegacyPlaybackParameters) this.parameters;
    }

    @Override
    public ResizeProperties getPlaybackParameters() {
        return (ResizeProperties) this.parameters;
    }

    /**
     * Always false.
     */
    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Folds the elapsed time into the base before swapping parameters, so time already played
     * counts at the old rate and only later time uses the new one.
     */
    @Override
    public void setLegacyPlaybackParameters(LegacyPlaybackParameters legacyParameters) {
        if (this.started) {
            setPositionUs(getPositionUs());
        }
        this.parameters = legacyParameters;
    }

    /**
     * Same rebasing as the legacy setter: without it, the whole span since start would be rescaled
     * by the new speed and the position would jump.
     */
    @Override
    public void setPlaybackParameters(ResizeProperties resizeProperties) {
        if (this.started) {
            setPositionUs(getPositionUs());
        }
        this.parameters = resizeProperties;
    }

    /**
     * While started, resetting the anchor to now makes elapsed time count from the new position
     * instead of adding time from before the seek.
     */
    public final void setPositionUs(long positionUs) {
        switch (this.mode) {
            case 0:
                this.positionUs = positionUs;
                if (this.started) {
                    ((PlayerClock) this.source).getClass();
                    this.startedAtMs = SystemClock.elapsedRealtime();
                    return;
                }
                return;
            default:
                this.positionUs = positionUs;
                if (this.started) {
                    ((LegacyClock) this.source).getClass();
                    this.startedAtMs = SystemClock.elapsedRealtime();
                    return;
                }
                return;
        }
    }

    /**
     * A second call while started does nothing, so the anchor and position are not disturbed.
     */
    public final void start() {
        switch (this.mode) {
            case 0:
                if (!this.started) {
                    ((PlayerClock) this.source).getClass();
                    this.startedAtMs = SystemClock.elapsedRealtime();
                    this.started = true;
                    return;
                }
                return;
            default:
                if (!this.started) {
                    ((LegacyClock) this.source).getClass();
                    this.startedAtMs = SystemClock.elapsedRealtime();
                    this.started = true;
                    return;
                }
                return;
        }
    }
}
