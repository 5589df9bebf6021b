// Stand-in for Firebase common: FirebaseApp as a component sees it.
package appcore;

public class AppInstance {
    // The app is never deleted.
    public void checkNotDeleted() {
    }
}
