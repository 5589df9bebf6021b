// Stand-in for media3 PlaylistTimeline (release-build name): one child timeline per media source.
package app.dispatch;

import app.media.Timeline;

public abstract class PlaylistTimeline extends Timeline {
    public Timeline[] timelines;
}
