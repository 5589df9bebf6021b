// Stand-in for myTarget SDK: BadgeView, members its callers use.
package ads;

public class BadgeView extends android.view.View {
    public BadgeView(android.content.Context context) {
        super(context);
    }

    public void setBitmap(android.graphics.Bitmap a0, boolean a1) { }
}
