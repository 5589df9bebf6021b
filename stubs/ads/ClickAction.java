// Stand-in for myTarget SDK: an action run on a click, with the click's context.
package ads;

import android.content.Context;

public interface ClickAction extends ViewActionListener {
    void onClick(Context context);
}
