// Stand-in for media3 C's UUID constants (release-build name).
package common;

import java.util.UUID;

public final class MediaConstants {
    /** The nil UUID. */
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);

    private MediaConstants() {}
}
