// Stand-in for myTarget SDK: gets the context a card is attached in.
package ads;

import android.content.Context;

public interface ContextListener {
    void attachContext(Context context);
}
