/*
 * Runs a delayed callback for an activity on a java.util.Timer; TimerTickTask runs on the timer's
 * background thread and posts the work to the activity's UI thread. When repeating is true,
 * schedule arranges a single run after delay, and that tick then cancels the timer and clears
 * started. When repeating is false, ticks repeat every 1000 ms after the delay until stopped. The
 * started flag keeps schedule from creating a second Timer, and setRunning toggles it by
 * cancelling or rescheduling.
 */
package app.timer;

import android.app.Activity;

import java.util.Timer;

public final class ActivityTimer {
    public final Activity activity;
    public long delay;
    public ResultCallback listener;
    /**
     * True makes schedule set up a single delayed run, not a periodic one; the tick task then
     * stops the timer itself.
     */
    public boolean repeating;
    public boolean started;
    public final ActivityTimer self;
    public Timer timer;

    public ActivityTimer(Activity activity) {
        this.activity = activity;
        this.delay = 0L;
        this.listener = null;
        this.repeating = false;
        this.self = this;
    }

    public final void schedule() {
        if (this.started) {
            return;
        }
        this.started = true;
        Timer timer = new Timer();
        this.timer = timer;
        if (this.repeating) {
            timer.schedule(new TimerTickTask(this, 0), this.delay);
        } else {
            // Fixed-delay repetition: each following tick comes 1000 ms after the previous one,
            // for as long as the timer is not cancelled.
            timer.schedule(new TimerTickTask(this, 1), this.delay, 1000L);
        }
    }

    /**
     * Sets repeating to true, so the returned timer fires once after delay milliseconds and then
     * cancels itself; started is never set on a fresh instance, so schedule always runs here.
     */
    public static ActivityTimer create(Activity activity, long delay, ResultCallback resultCallback) {
        ActivityTimer activityTimer = new ActivityTimer(activity);
        activityTimer.delay = delay;
        activityTimer.repeating = true;
        activityTimer.listener = resultCallback;
        if (activityTimer.started) {
            return activityTimer;
        }
        activityTimer.schedule();
        return activityTimer;
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks, so stopping drops it and a restart builds
     * a new one in schedule; passing the current state does nothing.
     */
    public final void setRunning(boolean z) {
        if (this.started != z) {
            if (this.started) {
                this.started = false;
                Timer timer = this.timer;
                if (timer != null) {
                    timer.cancel();
                    this.timer.purge();
                    this.timer = null;
                }
            }
            if (z) {
                schedule();
            }
        }
    }
}
