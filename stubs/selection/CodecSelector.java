// Stand-in for media3 MediaCodecSelector (release-build name).
package selection;

public final class CodecSelector {
    public final int kind;

    public CodecSelector(int kind) {
        this.kind = kind;
    }
}
