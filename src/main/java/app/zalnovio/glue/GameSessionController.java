/*
 * Runs the timers and elapsed clock for one game session. start resets the clock to zero at the
 * current time. On the first call it creates three timers, and on later calls it restarts the
 * existing ones with currentLevel as the main timer's delay. stop freezes the clock and halts
 * every timer that exists, and applyPendingLevel moves nextLevel into currentLevel, restarting
 * only while the session is active.
 */
package app.zalnovio.glue;

import ads.HeaderMap;
import ads.TaggedWrapper;
import ads.TaggedWrapper2;

import app.game.OnlineGameController;
import app.timer.ActivityTimer;
import app.timer.ElapsedClock;
import app.workdb.DelegatingCallback;

import java.util.Date;

import elmelio.narde.NardeAppActivity;

public final class GameSessionController {
    public NardeAppActivity activity;
    public OnlineGameController panel;
    public boolean active;
    public ActivityTimer mainTimer;
    public ActivityTimer secondaryTimer;
    public ActivityTimer backupTimer;
    public ElapsedClock clock;
    public int currentLevel, nextLevel;
    public boolean connected;
    public Object socket, input, output;

    /**
     * When the session is inactive, the new level is only stored and takes effect on the next
     * start.
     */
    public void applyPendingLevel() {
        currentLevel = nextLevel;
        if (active) {
            start();
        }
    }

    public void start() {
        final NardeAppActivity context = activity;
        active = true;
        //Reset the time values
        clock.frozen = false;
        clock.cachedElapsed = new TaggedWrapper(0L);
        clock.clock = new TaggedWrapper(((Date) TaggedWrapper.now().value).getTime());

        // All three timers are created together, so a null mainTimer means start has not yet run.
        if (mainTimer == null) {
            backupTimer = new ActivityTimer(context);
            backupTimer.repeating = true;
            backupTimer.listener = new DelegatingCallback(this, 13);

            mainTimer = ActivityTimer.create(context, currentLevel, new TaggedWrapper2(this, 15));

            secondaryTimer = new ActivityTimer(context);
            secondaryTimer.listener = new HeaderMap(this, 12);
            // A secondary timer that has already started is not scheduled a second time.
            if (secondaryTimer.started) {
                return;
            }
            secondaryTimer.schedule();
        } else {
            // The main timer is stopped before its delay changes, so the new currentLevel applies
            // when it is turned back on.
            backupTimer.setRunning(false);
            mainTimer.setRunning(false);
            mainTimer.delay = currentLevel;
            mainTimer.setRunning(true);

            secondaryTimer.setRunning(false);
            // Turning it off and then on restarts it from the beginning.
            secondaryTimer.setRunning(true);
        }
    }

    /**
     * Restarts the countdown only while it runs: a timer turned off, or one that has just run
     * out, is left as it is.
     */
    public void update() {
        if (mainTimer != null && mainTimer.started) {
            start();
        }
    }

    public void stop() {
        active = false;
        // The frozen guard makes a second stop keep the elapsed time saved by the first one
        // instead of sampling again.
        if (clock != null && !clock.frozen) {
            clock.cachedElapsed = clock.getElapsed();
            clock.frozen = true;
        }

        // Each timer may still be null when stop is called before any start.
        if (mainTimer != null) {
            mainTimer.setRunning(false);
        }

        if (backupTimer != null) {
            backupTimer.setRunning(false);
        }

        if (secondaryTimer != null) {
            secondaryTimer.setRunning(false);
        }
    }
}
