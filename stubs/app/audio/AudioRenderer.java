// Stand-in for media3 MediaCodecAudioRenderer (release-build name): its event dispatcher.
package app.audio;

public class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
