// Stand-in for media3 ExoPlayerImplInternal.PlaybackInfoUpdate (release-build name).
package app.dispatch;

public class PlaybackInfoUpdate {
    public Object playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
}
