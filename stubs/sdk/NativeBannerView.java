// Stand-in for myTarget SDK: NativeBannerView, members its callers use.
package sdk;

public class NativeBannerView extends android.widget.FrameLayout {
    public NativeBannerView(android.content.Context context) {
        super(context);
    }

}
