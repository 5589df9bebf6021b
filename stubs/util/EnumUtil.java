// Stand-in for a library enum helper (release-build name).
package util;

public final class EnumUtil {
    private EnumUtil() {}

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
