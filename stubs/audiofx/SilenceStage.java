// Stand-in for media3 SilenceSkippingAudioProcessor (release-build name).
package audiofx;

import audio.AudioStage;

public class SilenceStage implements AudioStage {
}
