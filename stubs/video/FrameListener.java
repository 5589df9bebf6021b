// Stand-in for media3 video frame callback (release-build name).
package video;

public interface FrameListener {
    void onFirstFrameRendered();

    void onFrameDropped();
}
