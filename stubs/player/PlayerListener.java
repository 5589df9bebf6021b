// Stand-in for media3 Player.Listener surface callback (release-build name).
package player;

public interface PlayerListener {
    void onSurfaceSizeChanged(int width, int height);
}
