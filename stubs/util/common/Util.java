// Stand-in for a library Util's GMT time zone (release-build name).
package util.common;

import java.util.TimeZone;

public final class Util {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    private Util() {}
}
