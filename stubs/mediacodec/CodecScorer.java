// Stand-in for media3 MediaCodecUtil.ScoreProvider (release-build name).
package mediacodec;

public interface CodecScorer {
    int matchesTag(Object codecInfo);
}
