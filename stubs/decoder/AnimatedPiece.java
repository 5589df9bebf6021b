// Stand-in for media3 DecoderInputBuffer (release-build name): its buffer flags.
package decoder;

public class AnimatedPiece {
    public int flags;
}
