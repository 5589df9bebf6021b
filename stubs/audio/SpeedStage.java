// Stand-in for media3 SonicAudioProcessor's state (release-build name).
package audio;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

/**
 * Holds fields only, unlike SonicAudioProcessor, which changes speed and pitch.
 */
public class SpeedStage implements AudioStage {
    public float speed;
    public float pitch;
    public AudioFormatInfo pendingInputFormat;
    public AudioFormatInfo pendingOutputFormat;
    public AudioFormatInfo inputFormat;
    public AudioFormatInfo outputFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
}
