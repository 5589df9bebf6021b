// Stand-in for media3 Subtitle (release-build name).
package app.cues;

import java.util.List;

public interface KeyEventListener {
    int findIndex(long timeUs);

    long timeAt(int index);

    List<Object> layoutAt(long timeUs);

    int size();
}
