/*
 * Timer task whose behaviour depends on kind: 0 and 1 act on an ActivityTimer, and any other value
 * acts on a TimerState. For an ActivityTimer it posts a SwitchTaskRunner to the activity's UI
 * thread, because Timer runs tasks on its own background thread. When repeating is set, it then
 * cancels the timer, so the callback runs once. Kinds 0 and 1 run identical code;
 * ActivityTimer.schedule only uses them to tell its one-shot schedule from its periodic one.
 */
package app.timer;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

import app.tasks.SwitchTaskRunner;

public final class TimerTickTask extends TimerTask {
    public final int kind;
    public final Object owner;

    public TimerTickTask(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Constant handed to SwitchTaskRunner together with the ActivityTimer; the TimerState
        // branch passes 15 instead.
        int i = 14;
        switch (this.kind) {
            case 0:
                ActivityTimer activityTimer = (ActivityTimer) this.owner;
                Activity activity = activityTimer.activity;
                // With no activity or no listener nothing is posted, but the stop step below still
                // runs.
                if (activity != null && activityTimer.listener != null) {
                    activity.runOnUiThread(new SwitchTaskRunner(activityTimer, i));
                }
                // With repeating set, this tick clears started and cancels the Timer, so a later
                // schedule or setRunning(true) builds a fresh one; a periodic timer skips this and
                // keeps ticking every 1000 ms.
                if (activityTimer.repeating && activityTimer.started) {
                    activityTimer.started = false;
                    Timer timer = activityTimer.timer;
                    if (timer != null) {
                        timer.cancel();
                        activityTimer.timer.purge();
                        activityTimer.timer = null;
                    }
                    return;
                }
                return;
            case 1:
                ActivityTimer activityTimer2 = (ActivityTimer) this.owner;
                Activity activity2 = activityTimer2.activity;
                if (activity2 != null && activityTimer2.listener != null) {
                    activity2.runOnUiThread(new SwitchTaskRunner(activityTimer2, i));
                }
                if (activityTimer2.repeating && activityTimer2.started) {
                    activityTimer2.started = false;
                    Timer timer2 = activityTimer2.timer;
                    if (timer2 != null) {
                        timer2.cancel();
                        activityTimer2.timer.purge();
                        activityTimer2.timer = null;
                    }
                    return;
                }
                return;
            default:
                TimerState timerState = (TimerState) this.owner;
                Activity stateActivity = timerState.activity;
                // activity is not null-checked here, so it must be set before the task runs
                // whenever callback is set.
                if (timerState.callback != null) {
                    stateActivity.runOnUiThread(new SwitchTaskRunner(timerState, 15));
                    return;
                }
                return;
        }
    }
}
