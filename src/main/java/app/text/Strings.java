/*
 * builder starts a line from three pieces; concat appends three more to the given builder, which
 * it changes, and returns the whole text.
 */
package app.text;

/**
 * String building for the chat lines.
 */
public final class Strings {
    public static StringBuilder builder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String concat(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
