// Stand-in for media3 AudioSink.AudioTrackConfig (release-build name).
package app.audio;

/**
 * Lacks the tunneling, offload and bufferSize fields that media3's AudioTrackConfig has.
 */
public final class AudioTrackConfig {
    public final int encoding;
    public final int sampleRate;
    public final int channelConfig;

    public AudioTrackConfig(int encoding, int sampleRate, int channelConfig) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
    }
}
