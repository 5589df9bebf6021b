// Stand-in for ExoPlayer's Loader.LoadErrorAction: retry, retry and reset, or stop.
package h5;

public class RetryAction {
    public final int type;

    public RetryAction(int type) {
        this.type = type;
    }
}
