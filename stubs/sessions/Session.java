// Stand-in for ExoPlayer 2 DrmSession (release-build name).
package sessions;

import java.util.UUID;

import app.workdb.SessionEvents;

public interface Session {
    int getState();

    UUID getSchemeUuid();

    void attach(SessionEvents events);

    void detach(SessionEvents events);
}
