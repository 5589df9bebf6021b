// Stand-in for myTarget SDK: Open Measurement session of a banner; none is ever created (no ad loads).
package sdk;

import android.content.Context;
import android.webkit.WebView;
import com.iab.omid.library.corpmailru.adsession.CreativeType;

public class OmSession {
    public CreativeType creativeType;

    public static OmSession create(Banner banner, int kind, Object extra, Context context) {
        return null;
    }

    public void registerView(WebView webView) {
    }

    public void addObstruction(Obstruction obstruction) {
    }

    public void start() {
    }

    public void finish() {
    }
}
