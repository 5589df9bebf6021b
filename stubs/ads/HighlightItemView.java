// Stand-in for myTarget SDK: HighlightItemView, members its callers use.
package ads;

public class HighlightItemView extends android.widget.FrameLayout {
    public HighlightItemView(android.content.Context context) {
        super(context);
    }

    public android.view.View overlay;
}
