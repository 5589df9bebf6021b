// Stand-in for ExoPlayer 2 C's UUID constants (release-build name).
package base;

import java.util.UUID;

public final class Constants {
    /** The nil UUID. */
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);

    private Constants() {}
}
