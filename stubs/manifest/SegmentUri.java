// Stand-in for media3 RangedUri (release-build name): a URI range within a base.
package manifest;

public class SegmentUri {
    public final long start;
    public final long length;
    public final String referenceUri;

    public SegmentUri(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
