package app.text;

/**
 * Joins texts end to end (paths, room keys, complaint mail).
 */
public final class StringJoiner {
    public static String join(String a, String b) {
        return a + b;
    }

    public static String join2(String a, String b) {
        return a + b;
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }
}
