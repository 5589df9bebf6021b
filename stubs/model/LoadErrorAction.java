// Stand-in for media3 Loader.LoadErrorAction (release-build name): retry or stop, with a retry delay.
package model;

public class LoadErrorAction {
    /** 0 retry, 1 retry and reset the error count, 2 stop, 3 stop fatally. */
    public final int type;
    public final long retryDelayMillis;

    public LoadErrorAction(int type, long retryDelayMillis) {
        this.type = type;
        this.retryDelayMillis = retryDelayMillis;
    }
}
