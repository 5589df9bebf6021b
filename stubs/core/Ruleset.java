// Stand-in for Firebase Realtime Database: Path, a list of child keys.
package core;

import java.util.ArrayList;
import java.util.List;

public class Ruleset {
    public static final Ruleset EMPTY = new Ruleset(new ArrayList<snapshot.ByteCodec>());

    private final List<snapshot.ByteCodec> keys;

    private Ruleset(List<snapshot.ByteCodec> keys) {
        this.keys = keys;
    }

    public Ruleset(snapshot.ByteCodec key) {
        this.keys = new ArrayList<>();
        this.keys.add(key);
    }

    public snapshot.ByteCodec front() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    public Ruleset child(snapshot.ByteCodec key) {
        List<snapshot.ByteCodec> more = new ArrayList<>(keys);
        more.add(key);
        return new Ruleset(more);
    }

    public Ruleset popFront() {
        return keys.isEmpty() ? this : new Ruleset(new ArrayList<>(keys.subList(1, keys.size())));
    }
}
