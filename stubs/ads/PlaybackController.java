// Stand-in for myTarget SDK: PlaybackController, members its callers use.
package ads;

public class PlaybackController {
    public void stop() { }
}
