// Stand-in for Firebase Storage: UploadTask of a byte array.
package storage;

public class BytesUpload extends tc.y_2 {
    public BytesUpload(StorageRef ref, byte[] data) {
        super(ref, data);
    }

    public boolean tryChangeState(int state) {
        return y(state);
    }

    public void schedule() {
        B();
    }
}
