// Stand-in for Firebase Storage: GetMetadataTask; completes with the metadata of a stored object, or fails.
package jobs;

import java.util.Collections;

import storage.FileMetadata;
import values.TrackedValue;

public class MetadataFetch implements Runnable {
    public storage.StorageRef reference;
    public tasks.TaskSource completion;
    public retry.BackoffSender sender;

    @Override
    public void run() {
        byte[] stored;
        synchronized (storage.CloudStorage.class) {
            // Looks up an in-process store, where Firebase sends a metadata network request.
            stored = reference.storage.objects().get(reference.path);
        }
        if (stored == null) {
            // Firebase fails with a StorageException instead.
            completion.setException(new java.io.FileNotFoundException("Object does not exist at location."));
            return;
        }
        FileMetadata metadata = new FileMetadata();
        metadata.contentType = TrackedValue.ofDefault("application/octet-stream");
        metadata.cacheControl = TrackedValue.ofDefault("");
        metadata.contentDisposition = TrackedValue.ofDefault("");
        metadata.contentEncoding = TrackedValue.ofDefault("");
        metadata.contentLanguage = TrackedValue.ofDefault("");
        metadata.customMetadata = TrackedValue.ofDefault(Collections.EMPTY_MAP);
        completion.setResult(metadata);
    }
}
