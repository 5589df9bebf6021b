/*
 * Opens the action's URL through an ACTION_VIEW intent, adding FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity, and falls back to the parent's openLink if anything throws.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.holder2.AdEventListener;

public final class OpenUrlAction extends AdEventListener {
    public OpenUrlAction(String url, CardItem item) {
        super(url, item);
    }

    @Override
    public final boolean openLink(Context ctx) {
        String url = (String) this.secondary;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (!(ctx instanceof android.app.Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            return true;
        } catch (Throwable ignored) {
            return super.openLink(ctx);
        }
    }
}
