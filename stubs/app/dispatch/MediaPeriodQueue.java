// Stand-in for media3 MediaSourceList.MediaSourceHolder (release-build name): its periods, uid and window offset.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class MediaPeriodQueue {
    public final List<Object> mediaPeriods = new ArrayList<>();
    public final Object uid = new Object();
    public int windowOffset;
}
