// Stand-in for Firebase common: FirebaseApp, the default app of the running application.
package app;

import android.content.Context;

public class CloudApp {
    private static CloudApp defaultApp;

    public final Context context;
    public final AppOptions options = new AppOptions(null);

    private CloudApp(Context context) {
        this.context = context;
    }

    public static synchronized CloudApp getDefault() {
        if (defaultApp == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                defaultApp = new CloudApp((Context) application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
            }
        }
        return defaultApp;
    }

    // The default app is never deleted.
    public void checkActive() {
    }
}
