// Stand-in for Firebase Storage: StorageReference.
package storage;

public class StorageRef extends tc.i_2 {
    public StorageRef(CloudStorage storage, String path) {
        super(storage, path);
    }
}
