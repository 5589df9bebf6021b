// Stand-in for ExoPlayer 2 Util's platform level (release-build name).
package timing;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Platform() {}
}
