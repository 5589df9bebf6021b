/*
 * Plain state for a delayed callback; the default branch of TimerTickTask reads its activity and
 * callback.
 */
package app.timer;

import java.util.Timer;

import elmelio.narde.NardeAppActivity;

public final class TimerState {
    public ResultCallback callback;
    public long delayMillis;
    public TimerState parent;
    public boolean started;
    public NardeAppActivity activity = null;
    public Timer timer = null;
}
