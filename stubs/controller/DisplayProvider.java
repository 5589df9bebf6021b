// Stand-in for a media3 display helper (release-build name).
package controller;

import display.DisplayReceiver;

public interface DisplayProvider {
    void provideDisplay(DisplayReceiver receiver);
}
