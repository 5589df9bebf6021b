// Stand-in for media3 AudioAttributes (release-build name): media usage by default.
package playercommon;

public final class AudioSettings {
    public static final AudioSettings DEFAULT = new AudioSettings(0, 0, 1);

    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioSettings(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }
}
