/*
 * Callbacks through which a MyTargetActivity drives hosted content: creation, content setup from
 * the launching intent into a container, then start, pause, resume and stop.
 */
package app.ads3;

import android.content.Intent;
import android.widget.FrameLayout;

import com.my.target.common.MyTargetActivity;

public interface AdViewLifecycle {
    void onStart();
    boolean isPlaying();
    void onActivityCreate(MyTargetActivity activity);
    void onStop();
    void setupContent(MyTargetActivity activity, Intent intent, FrameLayout view_container);
    void onPause();
    void onResume();
}
