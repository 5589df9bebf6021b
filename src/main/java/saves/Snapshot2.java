package saves;

/**
 * What GameEngine.saveSnapshot keeps of the game: the side of the first player.
 */
public final class Snapshot2 {
    public int turn;
}
