package strings;

/**
 * Joins strings in order; appendJoined adds a number and a separator to a started text.
 */
public final class StringJoiner {

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String appendJoined(StringBuilder text, int value, String separator) {
        return text.append(value).append(separator).toString();
    }
}
