// Stand-in for myTarget SDK: AdContainerView, members its callers use.
package ads;

public class AdContainerView extends android.widget.FrameLayout {
    public AdContainerView(android.content.Context context) {
        super(context);
    }

}
