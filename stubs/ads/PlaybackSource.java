// Stand-in for myTarget SDK: PlaybackSource, members its callers use.
package ads;

public class PlaybackSource {
}
