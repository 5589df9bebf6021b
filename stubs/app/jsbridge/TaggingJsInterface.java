// Stand-in for Google Mobile Ads' tagging-library JS interface (release name app.jsbridge.TaggingJsInterface).
package app.jsbridge;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.ClickSignals;

public class TaggingJsInterface {
    public ClickSignals clickSignals;
    public Context context;
    public View view;
    public ClickReporter clickReporter;

    public interface ClickReporter {
        void zzc(String url, String referrer);
    }
}
