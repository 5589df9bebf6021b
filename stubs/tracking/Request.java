// Stand-in for media3 MediaPeriodQueueTracker (release-build name): the period queue and the periods being played and read.
package tracking;

import java.util.List;

public class Request {
    public Object queue;
    public Object playing;
    public Object reading;
    public Object current;
    public Object period;
    public Object timeline;

    /** The playing period when the queue holds it, else none. */
    public static Object findCurrent(player.Store player, collect.Collections2 queue, media.Items2 playing, player.Ref2 period) {
        return find(queue, playing);
    }

    public static Object locateCurrent(playback.Registry player, collect.Collections2 queue, tracks.Cursor2 playing, playback.Quotas period) {
        return find(queue, playing);
    }

    private static Object find(List<Object> queue, Object playing) {
        return playing != null && queue.contains(playing) ? playing : null;
    }

    public void updateTimelines(Object timeline) {
        this.timeline = timeline;
    }

    public void refreshTimelines(Object timeline) {
        this.timeline = timeline;
    }
}
