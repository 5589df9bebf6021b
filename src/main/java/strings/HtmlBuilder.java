package strings;

/**
 * Starts a text to be continued with append.
 */
public final class HtmlBuilder {
    public static StringBuilder concat(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static StringBuilder joinWith(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }
}
