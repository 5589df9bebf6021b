/*
 * Holds the defaults used to build a player, filled in once by the constructor. The constructor
 * creates four DelayedMove suppliers from the same context, which differ only by their index
 * argument. It also binds to the calling thread's looper and sets fixed timeouts, live-speed
 * bounds and flags. Every field is final except trackSelector and built, so only those two can
 * change after construction.
 */
package app.dispatch;

import android.content.Context;
import android.os.Looper;

import playercommon.AudioSettings;
import playerutil.DiceMath;
import playerutil.PlayerClock;
import supply.ValueSupplier;

public final class PlayerBuilder {
    public final Context context;
    public final DelayedMove loadControlSupplier;
    public ValueSupplier trackSelector;
    public final DelayedMove mediaSourceFactorySupplier;
    public final DelayedMove rendererFactorySupplier;
    public final boolean handleAudioFocus;
    public final String playerTag;
    public boolean built;
    public final int priority;
    public final LiveSpeedControl liveConfiguration;
    public final PlayerClock clock;
    public final AudioSettings audioAttributes;
    public final Looper looper;
    public final long releaseTimeoutMs;
    public final long detachSurfaceTimeoutMs;
    public final boolean useLazyPreparation;
    public final SeekSettings seekParameters;
    public final int wakeMode;

    public PlayerBuilder(Context context) {
        // Indices 0 to 3 pick what each DelayedMove produces; index 0 goes into trackSelector, the
        // only supplier field that can be replaced later.
        DelayedMove trackSelectorSupplier = new DelayedMove(context, 0);
        DelayedMove rendererSupplier = new DelayedMove(context, 1);
        DelayedMove mediaSourceSupplier = new DelayedMove(context, 2);
        DelayedMove loadSupplier = new DelayedMove(context, 3);
        // A null context throws NullPointerException here, before any field is assigned.
        context.getClass();
        this.context = context;
        this.trackSelector = trackSelectorSupplier;
        this.rendererFactorySupplier = rendererSupplier;
        this.mediaSourceFactorySupplier = mediaSourceSupplier;
        this.loadControlSupplier = loadSupplier;
        int sdkInt = DiceMath.sdkInt;
        Looper looper = Looper.myLooper();
        // A builder created on a thread without a looper falls back to the main looper.
        this.looper = looper == null ? Looper.getMainLooper() : looper;
        this.audioAttributes = AudioSettings.DEFAULT;
        this.wakeMode = 1;
        this.handleAudioFocus = true;
        this.seekParameters = SeekSettings.DEFAULT;
        long minUs = DiceMath.msToUs(20L);
        long maxUs = DiceMath.msToUs(500L);
        // The live speed control gets the 20 ms and 500 ms bounds already converted to
        // microseconds, with 0 as its first argument.
        this.liveConfiguration = new LiveSpeedControl(0, minUs, maxUs);
        this.clock = PlayerClock.DEFAULT;
        // Both timeouts are in milliseconds: 500 for release and 2000 for detaching a surface.
        this.releaseTimeoutMs = 500L;
        this.detachSurfaceTimeoutMs = 2000L;
        this.useLazyPreparation = true;
        this.playerTag = "";
        this.priority = -1000;
    }
}
