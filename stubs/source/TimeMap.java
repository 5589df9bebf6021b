// Stand-in for media3 Subtitle (release-build name): event times and the cues at a time.
package source;

import java.util.List;

public interface TimeMap {
    int getTimeCount();

    int indexOfTimeUs(long timeUs);

    long getLongAt(int index);

    List getListForTime(long timeUs);
}
