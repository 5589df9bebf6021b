// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher (no listener is ever added, so nothing is told).
package k2;

import java.io.IOException;

public class EventDispatcher {
    public void loadCompleted(LoadInfo info, int dataType, int trackType, Object format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
    }

    public void loadError(LoadInfo info, int dataType, int trackType, Object format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, IOException error, boolean wasCanceled) {
    }
}
