// Stand-in for myTarget SDK: the content of the AdChoices slide-up dialog (a list and a close button).
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

public class DialogContentView extends FrameLayout {
    public final ListView listView;
    public final View closeButton;

    public DialogContentView(Context context) {
        super(context);
        listView = new ListView(context);
        addView(listView);
        closeButton = new View(context);
        addView(closeButton);
    }
}
