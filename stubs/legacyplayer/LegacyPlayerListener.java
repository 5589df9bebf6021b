// Stand-in for ExoPlayer 2 Player.Listener (release-build name).
package legacyplayer;

public interface LegacyPlayerListener {
    void onSurfaceSizeChanged(int width, int height);

    void onVolumeChanged(float volume);
}
