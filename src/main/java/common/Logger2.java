package common;

/**
 * Saved games are named "category\name"; this gives the category, or null for a name without one.
 */
public final class Logger2 {

    public static String extractCategory(String gameName) {
        int end = gameName == null ? -1 : gameName.indexOf('\\');
        return end > 0 ? gameName.substring(0, end) : null;
    }
}
