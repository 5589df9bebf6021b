package game;

/**
 * Type of GameState.skinRegistry; no member of it is used.
 */
public final class SkinRegistry {
}
