// Stand-in for media3 DefaultAudioSink.Builder and its processor chain (release-build name): the settings a sink is built from.
package extensions;

import audio.AudioStep;
import audio.OffloadMode;
import audio.OutputCapabilities;

public final class ConfigHolder {
    public final int kind;
    public OutputCapabilities capabilities;
    public OffloadMode offloadMode;
    public ConfigHolder processors;
    public final AudioStep[] steps;

    public ConfigHolder(int kind) {
        this.kind = kind;
        this.steps = null;
    }

    public ConfigHolder(AudioStep[] steps) {
        this.kind = 0;
        this.steps = steps;
    }
}
