package config;

/**
 * Defaults of the window options.
 */
public final class BlockList {
    // Whether immersive mode is on when the user has not chosen (pref KEY_IMMERSIVE_MODE).
    public static boolean immersiveDefault;
}
