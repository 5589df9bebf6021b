// Stand-in for media3 Format: the audio fields its callers read.
package androidx.media3.common;

public class Format {
    public static final int NO_VALUE = -1;

    public String sampleMimeType;
    public int channelCount = NO_VALUE;
    public int sampleRate = NO_VALUE;
}
