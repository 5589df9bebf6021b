// Stand-in for a media3 audio event posted to the player's analytics (release-build name).
package app.audio;

import app.analytics.EventCollector;
import app.analytics.ListenerEvent;

public final class AudioEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final AudioTrackConfig config;
    public final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, AudioTrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventCollector collector = dispatcher.listener.player.analyticsCollector;
        // 1031 is the audio-track-initialized event.
        collector.sendEvent(collector.currentEventTime(), 1031, new ListenerEvent(kind));
    }
}
