// Stand-in for myTarget SDK: click listener of an ad's close button (no ad is shown, so nothing to close).
package ads;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public CloseClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
