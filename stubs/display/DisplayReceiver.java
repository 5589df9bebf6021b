// Stand-in for a media3 display listener (release-build name).
package display;

import android.view.Display;

public interface DisplayReceiver {
    void onDisplay(Display display);
}
