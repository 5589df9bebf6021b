// Stand-in for an ExoPlayer 2 player holding its current timeline (release-build name).
package playback;

public class Holder3 implements Registry {
    public Object timeline;

    public Object getTimeline() {
        return timeline;
    }
}
