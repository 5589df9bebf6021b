package app.html;

/**
 * Starts a text with a label after it, to be continued with append.
 */
public final class HtmlBuilder {
    public static StringBuilder startLabel(String text, String label) {
        return new StringBuilder(text).append(label);
    }
}
