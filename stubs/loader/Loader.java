// Stand-in for media3 Loader's error actions (release-build name).
package loader;

import model.LoadErrorAction;

public final class Loader {
    /** Stops loading and reports the error. */
    public static final LoadErrorAction ERROR_ACTION = new LoadErrorAction(2, -9223372036854775807L);

    private Loader() {}
}
