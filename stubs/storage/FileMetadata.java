// Stand-in for Firebase Storage: StorageMetadata.
package storage;

import values.TrackedValue;

/**
 * Holds only six settable fields, unlike StorageMetadata, which also reports name, size and more.
 */
public class FileMetadata {
    public TrackedValue contentType;
    public TrackedValue cacheControl;
    public TrackedValue contentDisposition;
    public TrackedValue contentEncoding;
    public TrackedValue contentLanguage;
    public TrackedValue customMetadata;
}
