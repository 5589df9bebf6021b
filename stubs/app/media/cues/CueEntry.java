// Stand-in for media3 CuesWithTiming (release-build name): cues with their start and end.
package app.media.cues;

import app.media.collect.FrozenList;

public final class CueEntry {
    public final FrozenList cues;
    public final long startUs;
    public final long endUs;

    public CueEntry(FrozenList cues, long startUs, long endUs) {
        this.cues = cues;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
