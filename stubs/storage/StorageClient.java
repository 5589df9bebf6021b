// Stand-in for Firebase Storage: FirebaseStorage as the online dialogs name it.
package storage;

public abstract class StorageClient {
    public abstract StorageRef getReference(String path);
}
