// Stand-in for Firebase Storage: FirebaseStorage. Objects are bytes kept in memory by path for the process.
package storage;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import app.CloudApp;

public class CloudStorage extends tc.c_2 {
    private static final Map<String, byte[]> objects = new HashMap<>();

    public final CloudApp app;
    public final Uri bucket;
    // No auth provider is wired in: uploads need no token here.
    public final java.util.function.Supplier<Object> authProvider = null;

    private CloudStorage(Uri bucket, CloudApp app) {
        this.bucket = bucket;
        this.app = app;
    }

    public static CloudStorage create(Uri bucket, CloudApp app) {
        return new CloudStorage(bucket, app);
    }

    public Map<String, byte[]> objects() {
        return objects;
    }

    public StorageRef reference(String path) {
        return new StorageRef(this, path);
    }

    @Override
    public StorageRef getReference(String path) {
        return reference(path);
    }
}
