/*
 * Carries one surface width and height and hands them to a listener in invoke. The kind chosen at
 * construction decides how the target is cast, so each caller must pass a target of the matching
 * type.
 */
package app.dispatch;

import yads.me2;
import yads.mf1;
import yads.zn0;

public final class SurfaceSizeDispatcher implements playback.PlayerEvent, mf1, legacyplayback.LegacyPlayerEvent {
    public final int kind;
    public final int width;
    public final int height;

    public SurfaceSizeDispatcher(int width, int height, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object target) {
        // Kind 0 expects a player.PlayerListener and kind 1 an me2 passed to zn0.a. Any other
        // value, negative ones included, expects a LegacyPlayerListener. A target of the wrong
        // type throws ClassCastException.
        switch (kind) {
            case 0:
                ((player.PlayerListener) target).onSurfaceSizeChanged(width, height);
                break;
            case 1:
                zn0.a(width, height, (me2) target);
                break;
            default:
                ((legacyplayer.LegacyPlayerListener) target).onSurfaceSizeChanged(width, height);
                break;
        }
    }
}
