// Stand-in for Firebase Storage: StorageReference (release-build name), a path in the in-memory storage.
package tc;

import android.net.Uri;

import storage.CloudStorage;
import tasks.BytesTask;

/**
 * Reads a process-wide in-memory map by path and fails with a bare FileNotFoundException or
 * IndexOutOfBoundsException, unlike Firebase Storage, which downloads and fails with
 * StorageException.
 */
public class i_2 {
    public final CloudStorage storage;
    public final String path;
    public final Uri uri;

    public i_2(CloudStorage storage, String path) {
        this.storage = storage;
        this.path = String.join("/", yb.n_2.split(path));
        Uri bucket = storage.bucket != null ? storage.bucket : Uri.parse("gs://default");
        this.uri = bucket.buildUpon().path(this.path).build();
    }

    byte[] stored() {
        synchronized (CloudStorage.class) {
            return storage.objects().get(path);
        }
    }

    void store(byte[] bytes) {
        synchronized (CloudStorage.class) {
            storage.objects().put(path, bytes);
        }
    }

    // Downloads the object; fails when it does not exist or is larger than maxBytes.
    public BytesTask getBytes(long maxBytes) {
        final BytesTask task = new BytesTask();
        final byte[] bytes = stored();
        ha.i_2.a.execute(new Runnable() {
            @Override
            public void run() {
                if (bytes == null)
                    task.complete(null, new java.io.FileNotFoundException("Object does not exist at location."), false);
                else if (bytes.length > maxBytes)
                    task.complete(null, new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded."), false);
                else
                    task.complete(bytes.clone(), null, false);
            }
        });
        return task;
    }
}
