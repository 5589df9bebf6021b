// Stand-in for myTarget SDK: MraidBannerView; an HtmlBannerView that never loads a page (no ad is
// ever shown).
package sdk;

import android.content.Context;

public class MraidBannerView extends HtmlBannerView {
    public MraidBannerView(Context context) {
        super(context);
    }
}
