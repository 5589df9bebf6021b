// Stand-in for Firebase common: FirebaseOptions. No storage bucket is configured.
package app;

public class AppOptions {
    public final String storageBucket;

    public AppOptions(String storageBucket) {
        this.storageBucket = storageBucket;
    }
}
