package app.text;

/**
 * Starts a text to be continued with append (the position string of AdMetadataParser mode 2).
 */
public final class HtmlBuilder {
    public static StringBuilder builderFor(String start) {
        return new StringBuilder(start);
    }
}
