// Stand-in for media3 CuesResolver (release-build name).
package app.media;

import app.media.collect.FrozenList;
import app.media.cues.CueEntry;

public interface CueResolver {
    boolean add(CueEntry cues, long currentPositionUs);

    FrozenList getCuesAt(long timeUs);

    void discardCuesBefore(long timeUs);

    long getPreviousCueChangeTime(long timeUs);

    long getNextCueChangeTime(long timeUs);

    void clear();
}
