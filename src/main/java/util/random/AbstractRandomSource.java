/*
 * Delegates nextInt(b) to the subclass's Random, so java.util.Random's bound rules apply,
 * rejecting b at or below zero.
 */
package util.random;

import java.util.Random;

public abstract class AbstractRandomSource extends RandomSource {

    public abstract Random random();

    @Override
    public final int nextInt(final int b) {
        return random().nextInt(b);
    }

    public AbstractRandomSource() {
        super(0);
    }

}
