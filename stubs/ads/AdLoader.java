// Stand-in for myTarget SDK: the loader of a fullscreen ad's content (it never loads anything).
package ads;

import android.content.Context;

public class AdLoader {
    public final AdSlot slot;
    public final int kind;
    public final Context context;

    public AdLoader(AdSlot slot, int kind, Context context) {
        this.slot = slot;
        this.kind = kind;
        this.context = context;
    }

    public static AdLoader create(AdSlot slot, int kind, Object extra, Context context) {
        return new AdLoader(slot, kind, context);
    }

    public void destroy() {
    }
}
