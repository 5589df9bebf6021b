// Stand-in for media3 ExoPlayerImpl.MediaSourceHolderSnapshot (release-build name).
package app.dispatch;

import app.media.Timeline;

public class MediaSourceHolderSnapshot {
    public Timeline timeline;
}
