// Stand-in for myTarget SDK: AdViewBinder, members its callers use.
package ads;

public class AdViewBinder {
    public ads.ActionHandler actionHandler;
    public ads.CardItem card;
    public Object adChoicesMenu;
    public android.view.View rootView;
}
