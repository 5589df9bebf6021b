// Stand-in for media3 DASH Period (release-build name).
package dash;

import java.util.List;

public class Period {
    public final String id;
    public final long startMs;
    public final List<AdaptationSet> adaptationSets;
    public final List<Object> eventStreams;

    public Period(String id, long startMs, List<AdaptationSet> adaptationSets, List<Object> eventStreams) {
        this.id = id;
        this.startMs = startMs;
        // Stored as passed; media3 wraps it unmodifiable.
        this.adaptationSets = adaptationSets;
        this.eventStreams = eventStreams;
    }
}
