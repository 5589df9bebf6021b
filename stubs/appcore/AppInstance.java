// Stand-in for Firebase common: FirebaseApp as a component sees it.
package appcore;

public class AppInstance {
    // The application context the app was initialized with.
    public android.content.Context context;

    // The app is never deleted.
    public void checkNotDeleted() {
    }
}
