// Stand-in for Firebase Realtime Database: ChildKey.
package snapshot;

public class ByteCodec {
    public final String name;

    public ByteCodec(String name) {
        this.name = name;
    }
}
