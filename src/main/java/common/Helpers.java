package common;

/**
 * Saved-game names: "category\name" files a game under a category.
 */
public final class Helpers {
    // The category part of a saved game's name, or null when it has none.
    public static String categoryOf(String name) {
        if (name == null) {
            return null;
        }
        int slash = name.indexOf('\\');
        return slash > 0 ? name.substring(0, slash) : null;
    }
}
