// Stand-in for media3 Metadata: a list of metadata entries.
package androidx.media3.common;

import java.util.List;

public final class Metadata {
    public final List<Object> entries;

    public Metadata(List<Object> entries) {
        this.entries = entries;
    }
}
