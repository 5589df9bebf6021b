// Stand-in for Play services AppSet: the failure to store app-set data.
package app.holder2;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
