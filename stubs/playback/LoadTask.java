// Stand-in for a media3 load task (release-build name): its period and the position it syncs.
package playback;

public class LoadTask {
    public Object target;
    public boolean positionSynced;

    public void syncPlaybackPosition() {
        positionSynced = true;
    }
}
