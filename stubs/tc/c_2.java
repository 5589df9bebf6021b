// Stand-in for Firebase Storage: FirebaseStorage (release-build name).
package tc;

public abstract class c_2 extends storage.StorageClient {
    public i_2 b(String path) {
        return getReference(path);
    }
}
