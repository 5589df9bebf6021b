// Stand-in for media3 Format.Builder (release-build name): the fields the callers set.
package media;

public class MediaFormatBuilder {
    public String mimeType;
    public long sampleOffsetUs = Long.MAX_VALUE;
}
