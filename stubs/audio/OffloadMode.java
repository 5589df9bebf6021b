// Stand-in for media3 DefaultAudioSink offload mode (release-build name): offload disabled.
package audio;

public final class OffloadMode {
    public static final OffloadMode DEFAULT = new OffloadMode(0);

    public final int mode;

    public OffloadMode(int mode) {
        this.mode = mode;
    }
}
