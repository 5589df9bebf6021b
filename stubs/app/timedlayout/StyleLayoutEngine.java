// Stand-in for the ExoPlayer 2 TTML node tree (release-build name): what it yields at a time.
package app.timedlayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import android.util.Pair;

import app.timedcues.TimedTextCue;

public abstract class StyleLayoutEngine {
    /** The region the root belongs to. */
    public String window;

    public abstract void collectTimes(TreeSet<Long> out, boolean descendantsOnly);

    public abstract void collectBitmaps(long timeUs, String regionId, List<Pair<String, String>> regionImageOut);

    public abstract void collectText(long timeUs, boolean descendsPNode, String regionId, TreeMap<String, TimedTextCue> regionOutputs);

    public abstract void applyStyles(long timeUs, Map<?, ?> globalStyles, HashMap<String, TimedStyleParams> regionMap, String regionId,
            TreeMap<String, TimedTextCue> regionOutputs);
}
