package dice;

/**
 * Kind 18: the billing manager's link back to the main screen (owner), which it refreshes after a
 * purchase.
 */
public final class DiceRoll {
    public final Object owner;
    public final int kind;

    public DiceRoll(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
