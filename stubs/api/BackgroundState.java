// Stand-in for Play services base: BackgroundDetector, whether the app is in the background.
package api;

import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundState {
    public static final BackgroundState instance = new BackgroundState();

    public final AtomicBoolean backgrounded = new AtomicBoolean(false);
}
