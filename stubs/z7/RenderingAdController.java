// Stand-in for Google Mobile Ads' controller of an ad rendered in a WebView (release package z7).
// No ad ever loads, so none is made.
package z7;

import android.content.Context;

import a8.RemoteAdListener;

import com.google.android.gms.internal.ads.ClickSignals;

public abstract class RenderingAdController {
    public RemoteAdListener adListener;
    public Context context;
    public ClickSignals clickSignals;

    /** The URL the ad page is loaded from. */
    public abstract String zzq();

    public abstract void updateHeight(int height);
}
