package codec;

import android.content.SharedPreferences;

import java.util.List;

/**
 * Preference writes, the one-letter command codes of the online protocol, and small list and
 * number helpers.
 */
public final class ByteCodec {
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void writePref(SharedPreferences prefs, String key, String value) {
        putString(prefs, key, value);
    }

    public static void prefSetString(SharedPreferences prefs, String key, String value) {
        putString(prefs, key, value);
    }

    public static void prefSetBoolean(SharedPreferences prefs, String key, boolean value) {
        putBoolean(prefs, key, value);
    }

    // The letter that starts a protocol message with this command code: 0 is 'A', 1 is 'B' ...
    public static char encode(int code) {
        return (char) ('A' + code);
    }

    public static int decode(char letter) {
        return letter - 'A';
    }

    public static char header(int code) {
        return encode(code);
    }

    public static char typePrefix(int code) {
        return encode(code);
    }

    // The n-th element from the end: 1 is the last.
    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    public static String format(int value, String suffix) {
        return value + suffix;
    }
}
