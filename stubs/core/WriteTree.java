// Stand-in for Firebase Realtime Database: WriteTree; the in-memory database keeps no pending writes.
package core;

import java.util.Collections;

public class WriteTree {
    public WriteTree childWrite(core.Ruleset path) {
        return this;
    }

    public Iterable<?> childrenAt(core.Ruleset path) {
        return null;
    }

    public Iterable<?> childrenOf(snapshot.Node node) {
        return Collections.emptyList();
    }
}
