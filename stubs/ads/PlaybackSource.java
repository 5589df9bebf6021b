// Stand-in for myTarget SDK: the source a video ad plays from.
package ads;

public class PlaybackSource {
}
