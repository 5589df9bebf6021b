// Stand-in for myTarget SDK: the SDK initialiser (nothing to initialise: no ad is ever loaded).
package ads;

import android.content.Context;

public class AdsInitializer {
    public Object listener;

    public void initialize(Context context) {
    }
}
