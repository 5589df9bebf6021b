// Stand-in for ExoPlayer 2 Subtitle (release-build name): event times and the cues at a time.
package text;

import java.util.List;

public interface CueTimeline {
    List cuesAt(long timeUs);

    int nextEventIndex(long timeUs);

    long eventTime(int index);

    int eventCount();
}
