// Stand-in for media3 AudioBecomingNoisyManager's receiver (release-build name): tells its listener when audio turns noisy.
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import playback.ServiceCallback;

public final class AppSettings extends BroadcastReceiver {
    public final Object owner;
    public final Handler handler;
    public final Object listener;
    public final int kind;

    public AppSettings(Object owner, Handler handler, Object listener, int kind) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            // Unlike media3, which calls the listener only while the receiver is registered, this
            // stub always calls it.
            handler.post(() -> {
                if (kind == 0) {
                    ((ReceiverListener) listener).onAudioBecomingNoisy();
                } else {
                    ((ServiceCallback) listener).onAudioBecomingNoisy();
                }
            });
        }
    }
}
