// Stand-in for myTarget SDK: binds an ad view to its card, action handler and AdChoices menu.
package ads;

import android.view.View;

public class AdViewBinder {
    public ActionHandler actionHandler;
    public CardItem card;
    public Object adChoicesMenu;
    public View rootView;
}
