package text;

/**
 * Starts a text to be continued with append (TaskHandler's board string).
 */
public final class HtmlBuilder {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
