// Stand-in for media3 DefaultAudioSink (release-build name): built from its settings.
package audio;

import extensions.ConfigHolder;

public final class PcmSink {
    public final ConfigHolder config;

    public PcmSink(ConfigHolder config) {
        this.config = config;
    }
}
