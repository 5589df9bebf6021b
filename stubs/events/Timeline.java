// Stand-in for media3 MediaSourceEventListener (release-build name).
package events;

import java.io.IOException;

import source.LoadEventInfo;
import source.MediaLoadInfo;
import source.MediaPeriodId;

/**
 * Unlike media3, whose methods have empty default bodies, every implementer here must define all
 * six.
 */
public interface Timeline {
    void onLoadStarted(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadInfo mediaLoadInfo);

    void onLoadCompleted(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadInfo mediaLoadInfo);

    void onLoadCanceled(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadInfo mediaLoadInfo);

    void onLoadError(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadInfo mediaLoadInfo,
            IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId periodId, MediaLoadInfo mediaLoadInfo);

    void onDownstreamFormatChanged(int windowIndex, MediaPeriodId periodId, MediaLoadInfo mediaLoadInfo);
}
