// Stand-in for media3 AudioCapabilities (release-build name): the encodings and channel count the output takes.
package audio;

import android.media.AudioFormat;

import java.util.Arrays;

public final class OutputCapabilities {
    public static final OutputCapabilities DEFAULT = new OutputCapabilities(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 8);
    public static final OutputCapabilities SURROUND = new OutputCapabilities(
            new int[] {AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3}, 8);

    public final int[] encodings;
    public final int maxChannelCount;

    public OutputCapabilities(int[] encodings, int maxChannelCount) {
        int[] sorted = encodings == null ? new int[0] : encodings.clone();
        Arrays.sort(sorted);
        this.encodings = sorted;
        this.maxChannelCount = maxChannelCount;
    }
}
