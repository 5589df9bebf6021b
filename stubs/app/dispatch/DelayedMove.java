// Stand-in for media3 ExoPlayer.Builder's component suppliers (release-build name): which component by kind.
package app.dispatch;

import android.content.Context;

import supply.ValueSupplier;

public final class DelayedMove implements ValueSupplier {
    public final Context context;
    public final int kind;

    public DelayedMove(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
