// Stand-in for ExoPlayer's Loader: its "do not retry" error action.
package o2;

public class TaskRunner {
    public static final h5.RetryAction NO_RETRY = new h5.RetryAction(2);
}
