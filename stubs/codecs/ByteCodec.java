// Stand-in for an R8-outlined string helper of kotlinx.serialization: prefix followed by the number.
package codecs;

public final class ByteCodec {
    private ByteCodec() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
