// Stand-in for a media3 controller reaching its host's handler (release-build name).
package controller;

import android.os.Handler;

public class PlaybackController {
    public final Host host;

    public PlaybackController(Handler handler) {
        this.host = new Host(handler);
    }

    public static final class Host {
        public final Handler handler;

        Host(Handler handler) {
            this.handler = handler;
        }
    }
}
