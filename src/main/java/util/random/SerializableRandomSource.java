/*
 * Stateless, serializable generator forwarding each nextInt to RandomSource.implementation, so
 * deserialized copies use the process's current implementation.
 */
package util.random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSource implements Serializable {

    @Override
    public final int nextInt(int b) {
        return RandomSource.implementation.random().nextInt(b);
    }

    public SerializableRandomSource() {
        super(0);
    }

}
