// Stand-in for media3 CueGroup (release-build name): the cues shown at one time.
package text;

import java.util.List;

public final class CaptionGroup {
    public final List<Object> cues;
    public final long presentationTimeUs;

    public CaptionGroup(List<Object> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
