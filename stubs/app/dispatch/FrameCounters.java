// Stand-in for media3 video frame counts handed to analytics (release-build name).
package app.dispatch;

public class FrameCounters {
    public int droppedCount;
    public int renderedCount;
}
