// Stand-in for media3 AudioRendererEventListener.EventDispatcher (release-build name): a handler and the player's listener.
package app.audio;

import android.os.Handler;

import app.analytics.EventCollector;

public final class AudioEventDispatcher {
    public final Handler handler;
    public final Listener listener;

    public AudioEventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public static final class Listener {
        public final Player player;

        public Listener(Player player) {
            this.player = player;
        }
    }

    public static final class Player {
        public final EventCollector analyticsCollector = new EventCollector();
    }
}
