// Stand-in for media3 Util's empty byte array (release-build name).
package util;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {}
}
