// Stand-in for media3 DefaultAnalyticsCollector (release-build name): hands each event to its listeners.
package app.analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEventTime;
import app.source.MediaPeriodId;

public class EventCollector {
    public final Listeners listeners = new Listeners();
    public final QueueTracker queueTracker = new QueueTracker();

    public AnalyticsEventTime currentEventTime() {
        return new AnalyticsEventTime(SystemClock.elapsedRealtime());
    }

    /**
     * Ignores periodId and records only the current elapsed time, unlike media3, whose event time
     * also carries the timeline, window and period.
     */
    public AnalyticsEventTime eventTimeFor(MediaPeriodId periodId) {
        return new AnalyticsEventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(AnalyticsEventTime eventTime, int eventType, playerutil.ListenerEvent event) {
        if (listeners.released) {
            return;
        }
        for (Object listener : new ArrayList<>(listeners.list)) {
            event.invoke(listener);
        }
    }

    public static final class Listeners {
        public final List<Object> list = new ArrayList<>();
        public boolean released;

        public void release() {
            list.clear();
            released = true;
        }
    }

    public static final class QueueTracker {
        public Object playingPeriod;
    }
}
