// Stand-in for a media3 player holding its current timeline (release-build name).
package app.dispatch;

import player.Store;

public class StoreImpl implements Store {
    public Object timeline;

    public Object getTimeline() {
        return timeline;
    }
}
