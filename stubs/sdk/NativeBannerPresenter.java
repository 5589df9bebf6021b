// Stand-in for myTarget SDK: binds a native banner to its view.
package sdk;

public class NativeBannerPresenter {
    public final NativeBannerView view;
    public final Object listener;
    public NativeBanner banner;

    public NativeBannerPresenter(NativeBannerView view, Object listener) {
        this.view = view;
        this.listener = listener;
    }

    public void bind(NativeBanner banner) {
        this.banner = banner;
    }
}
