// Stand-in for myTarget SDK: views of the in-app browser page (progress, content, title).
package ads;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WebPageViewHolder {
    public ProgressBar progressBar;
    public View content;
    public TextView titleView;
}
