// Stand-in for Firebase Realtime Database: the string building of its debug logs.
package text;

public final class StringJoiner {
    public static String join(String text, long value) {
        return text + value;
    }
}
