// Stand-in for the other media copy's MediaCodecAudioRenderer (release-build name): its event dispatcher.
package platform;

import app.audio.AudioEventDispatcher;

public class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
