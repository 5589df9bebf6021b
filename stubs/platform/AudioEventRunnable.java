// Stand-in for a media audio error event posted to the player's analytics (release-build name).
package platform;

import app.analytics.EventCollector;
import app.analytics.ListenerEvent;
import app.audio.AudioEventDispatcher;

public final class AudioEventRunnable implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventRunnable(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventCollector collector = dispatcher.listener.player.analyticsCollector;
        // 1014 is the audio-sink-error event.
        collector.sendEvent(collector.currentEventTime(), 1014, new ListenerEvent(kind));
    }
}
