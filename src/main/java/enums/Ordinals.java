package enums;

/**
 * Case index of a 1-based result code: the game result of GameEngine.checkGameOver (1 white won,
 * 2 black won, 3 move limit) and the outcome of CounterStats.recordSample (1 win, 2 loss, 3 draw)
 * give 0, 1 and 2.
 */
public final class Ordinals {
    public static int of(int result) {
        return result - 1;
    }
}
