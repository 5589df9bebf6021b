package elmelio.ui.zalnovio;

/**
 * Board option set by the main screen at start; nothing in the game reads it.
 */
public final class BoardOptions {
    public static boolean legacyMode;
}
