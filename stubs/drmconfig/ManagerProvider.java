// Stand-in for ExoPlayer 2 DrmSessionManagerProvider (release-build name).
package drmconfig;

import drm.SessionType;
import media.MediaEntry;

public interface ManagerProvider {
    SessionType updateContext(MediaEntry mediaEntry);
}
