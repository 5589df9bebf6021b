// Stand-in for ExoPlayer 2 Loader.LoadErrorAction (release-build name); the filler byte is the release build's constructor marker.
package upstream;

import model.LoadErrorAction;

public class LoadAction extends LoadErrorAction {
    public LoadAction(int type, long retryDelayMillis, byte unused) {
        super(type, retryDelayMillis);
    }
}
