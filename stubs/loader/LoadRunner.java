// Stand-in for ExoPlayer 2 Loader's error actions (release-build name).
package loader;

import upstream.LoadAction;

public final class LoadRunner {
    /** Stops loading without retrying. */
    public static final LoadAction STOP_ACTION = new LoadAction(3, -9223372036854775807L, (byte) 0);

    private LoadRunner() {}
}
