// Stand-in for myTarget SDK: base of the fullscreen ad engines shown in MyTargetActivity.
package ads;

import android.content.Intent;
import android.widget.FrameLayout;
import com.my.target.common.MyTargetActivity;

public abstract class PointStack implements AdEngine {
    public final HeaderMap host;
    public boolean shown;
    public boolean active;
    public MyTargetActivity activity;

    public PointStack(HeaderMap host) {
        this.host = host;
    }

    public abstract boolean isReady();

    public abstract void destroy();

    public void attach(MyTargetActivity activity, Intent intent, FrameLayout viewParent) {
        this.activity = activity;
        this.shown = true;
    }

    public abstract void pause();

    public abstract void resume();
}
