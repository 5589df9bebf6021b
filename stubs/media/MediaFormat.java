// Stand-in for media3 Format (release-build name): built from a builder, and back.
package media;

public class MediaFormat {
    public final String mimeType;
    public final long sampleOffsetUs;

    public MediaFormat(MediaFormatBuilder builder) {
        this.mimeType = builder.mimeType;
        this.sampleOffsetUs = builder.sampleOffsetUs;
    }

    public MediaFormatBuilder toBuilder() {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.mimeType = mimeType;
        builder.sampleOffsetUs = sampleOffsetUs;
        return builder;
    }
}
