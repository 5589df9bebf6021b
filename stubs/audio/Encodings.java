// Stand-in for media3 AudioCapabilities' encoding list (release-build name).
package audio;

import android.media.AudioFormat;

public final class Encodings {
    private Encodings() {}

    /** The surround encodings a TV or car is taken to pass through, with PCM. */
    public static int[] all() {
        return new int[] {AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3,
                AudioFormat.ENCODING_E_AC3_JOC, AudioFormat.ENCODING_AC4, AudioFormat.ENCODING_DOLBY_TRUEHD,
                AudioFormat.ENCODING_DTS, AudioFormat.ENCODING_DTS_HD};
    }
}
