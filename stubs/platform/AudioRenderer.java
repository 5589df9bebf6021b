// Stand-in for MediaCodecAudioRenderer under its other release-build name: the same renderer as app.audio.AudioRenderer.
package platform;

import app.audio.AudioEventDispatcher;

public class AudioRenderer extends app.audio.AudioRenderer {
    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        super(eventDispatcher);
    }
}
