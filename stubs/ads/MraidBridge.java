// Stand-in for myTarget SDK: the bridge to an MRAID creative (tracks nothing).
package ads;

import android.content.Context;

public class MraidBridge {
    public void track(CardItem banner, Context context) {
    }
}
