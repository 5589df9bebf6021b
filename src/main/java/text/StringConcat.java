package text;

/**
 * A value with a suffix, as text.
 */
public final class StringConcat {
    public static String withSuffix(String value, String suffix) {
        return value + suffix;
    }

    public static String appendValue(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
