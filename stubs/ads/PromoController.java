// Stand-in for myTarget SDK: the controller of a promo ad (no promo ad is ever loaded).
package ads;

import android.content.Context;
import android.os.CountDownTimer;

public class PromoController {
    public CountDownTimer countdown;
    public ActionHandler actionHandler;
    public PromoAd ad;
    public Object presenter;
    public OwnAction ownAction;

    public interface ActionHandler {
        void onClick(PromoAd ad, Context context);

        void onOpen(PromoAd ad, String url, Context context);
    }

    public static class PromoAd {
        public Object clickAction;
    }

    // An action of the ad's own that handles a click instead of the link.
    public interface OwnAction {
        boolean isHandled();

        void handle(Context context);
    }
}
