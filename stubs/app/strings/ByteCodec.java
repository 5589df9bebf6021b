// Stand-in for myTarget SDK: string helper (joins a value between a prefix and a suffix).
package app.strings;

public class ByteCodec {
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
