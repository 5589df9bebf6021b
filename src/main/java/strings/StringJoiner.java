package strings;

/**
 * Joins strings in order.
 */
public final class StringJoiner {

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
