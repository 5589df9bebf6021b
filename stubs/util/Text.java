// Stand-in for ExoPlayer 2 Util's text helpers (release-build name): equality and xs:dateTime parsing.
package util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.ParseError;

public final class Text {
    /**
     * Fractions take only a dot and zone hours exactly two digits, while the ExoPlayer pattern
     * also takes a comma and a one-digit hour.
     */
    private static final Pattern XS_DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)(\\.(\\d+))?([Zz]|([+-])(\\d\\d):?(\\d\\d))?");

    private Text() {}

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Milliseconds since the epoch for an xs:dateTime; a missing zone is UTC. */
    public static long parseDateTime(String value) throws ParseError {
        Matcher m = XS_DATE_TIME.matcher(value);
        if (!m.matches()) {
            throw new ParseError("Invalid date/time format: " + value, null);
        }
        int offsetMinutes = 0;
        if (m.group(9) != null && !m.group(9).equalsIgnoreCase("Z")) {
            offsetMinutes = Integer.parseInt(m.group(11)) * 60 + Integer.parseInt(m.group(12));
            if ("-".equals(m.group(10))) {
                offsetMinutes = -offsetMinutes;
            }
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        calendar.clear();
        calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)));
        if (m.group(8) != null) {
            calendar.set(Calendar.MILLISECOND, (int) (Double.parseDouble("0." + m.group(8)) * 1000));
        }
        return calendar.getTimeInMillis() - offsetMinutes * 60000L;
    }
}
