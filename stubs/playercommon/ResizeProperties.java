// Stand-in for media3 PlaybackParameters (release-build name): speed and microseconds per real millisecond.
package playercommon;

public final class ResizeProperties {
    public static final ResizeProperties DEFAULT = new ResizeProperties(1.0f);

    public final float speed;
    public final int usPerMs;

    public ResizeProperties(float speed) {
        this.speed = speed;
        this.usPerMs = Math.round(speed * 1000.0f);
    }
}
