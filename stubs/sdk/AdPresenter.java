// Stand-in for myTarget SDK: the presenter of a fullscreen ad's view (a class named like the
// game's ads.AdPresenter interface in the release build). No ad is ever shown.
package sdk;

import ads.AdContainerView;
import ads.AdSlot;

public class AdPresenter {
    public final AdContainerView view;
    public final Object listener;

    public AdPresenter(AdContainerView view, Object listener) {
        this.view = view;
        this.listener = listener;
    }

    public void bind(AdSlot slot) {
    }
}
