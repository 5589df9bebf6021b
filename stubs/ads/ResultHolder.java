// Stand-in for myTarget SDK: told when an ad's view is shown.
package ads;

import android.content.Context;

public interface ResultHolder {
    void onAdShow(Context context);
}
