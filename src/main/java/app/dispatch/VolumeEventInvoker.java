/*
 * Passes one volume value to a listener whose type depends on eventType. Type 0 calls
 * onVolumeChanged on a PlayerEventListener, type 1 hands the volume and listener to zn0.a, and any
 * other type calls a LegacyPlayerListener. The listener is cast unchecked, so an eventType that
 * does not match the listener throws ClassCastException.
 */
package app.dispatch;

import legacyplayer.LegacyPlayerListener;
import legacyutil.LegacyListenerEvent;
import playercommon.PlayerEventListener;
import playerutil.ListenerEvent;

import yads.me2;
import yads.mf1;
import yads.zn0;

public final class VolumeEventInvoker implements ListenerEvent, mf1, LegacyListenerEvent {
    public final float volume;
    public final int eventType;

    public VolumeEventInvoker(float volume, int eventType) {
        this.eventType = eventType;
        this.volume = volume;
    }

    @Override
    public final void invoke(Object obj) {
        int eventType = this.eventType;
        float volume = this.volume;
        switch (eventType) {
            case 0:
                ((PlayerEventListener) obj).onVolumeChanged(volume);
                return;
            case 1:
                zn0.a(volume, (me2) obj);
                return;
            default:
                ((LegacyPlayerListener) obj).onVolumeChanged(volume);
                return;
        }
    }
}
