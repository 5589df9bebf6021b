// Stand-in for an ExoPlayer 2 task holder reaching the analytics collector (release-build name).
package playback;

public class Source2 {
    public analytics.Holder4 holder;
}
