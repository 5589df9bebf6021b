// Stand-in for an ad SDK's block list set up once per process (release-build name): keeps the application context.
package filters;

import android.content.Context;

public final class BlockList {
    public static Context context;

    private BlockList() {}

    public static void init(Context appContext) {
        context = appContext;
    }
}
