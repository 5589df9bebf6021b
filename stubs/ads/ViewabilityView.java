// Stand-in for myTarget SDK: the invisible probe view added to an ad to watch its visibility.
package ads;

import android.content.Context;
import android.view.View;

public class ViewabilityView extends View {
    public StateChangeListener listener;

    public ViewabilityView(Context context) {
        super(context);
    }

    public void setStateChangedListener(StateChangeListener listener) {
        this.listener = listener;
    }
}
