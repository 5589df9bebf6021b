package app.dice;

/**
 * Kind 6: the board as one array (AdMetadataParser.buildCurve): values holds 26 counts, the side
 * to move positive and the other side negative.
 */
public final class DiceRoll {
    public final int kind;
    public Object values;

    public DiceRoll(int kind) {
        this.kind = kind;
    }
}
