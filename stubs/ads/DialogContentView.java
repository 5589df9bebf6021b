// Stand-in for myTarget SDK: DialogContentView, members its callers use.
package ads;

public class DialogContentView extends android.widget.FrameLayout {
    public DialogContentView(android.content.Context context) {
        super(context);
    }

    public android.widget.ListView listView;
    public android.view.View closeButton;
}
