package core;

/**
 * One stack of a starting position: count checkers of the player on the point.
 */
public final class Setup {
    public final int point;
    public final int count;
    public final int player;

    public Setup(int point, int count, int player) {
        this.point = point;
        this.count = count;
        this.player = player;
    }
}
