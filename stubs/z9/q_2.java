// Stand-in for Play Games Services v2: PlayGamesSdk (release-build name); b gives the application.
package z9;

import android.app.Application;

public final class q_2 {
    // Initializes the SDK; the stand-in needs nothing.
    public static void a() {
    }

    public static Application b() {
        return (Application) app.CloudApp.getDefault().context;
    }
}
