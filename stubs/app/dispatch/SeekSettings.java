// Stand-in for media3 SeekParameters (release-build name): exact seeks by default.
package app.dispatch;

public final class SeekSettings {
    public static final SeekSettings DEFAULT = new SeekSettings(0, 0);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekSettings(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
