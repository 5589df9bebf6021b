// Stand-in for ExoPlayer 2 DrmSessionManager (release-build name).
package drm;

public class SessionManager {
}
