// Stand-in for media3 DecoderCounters (release-build name).
package app.dispatch;

public final class DecoderCounters {
    public int decoderInitCount;
    public int decoderReleaseCount;
}
