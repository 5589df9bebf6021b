// Stand-in for ExoPlayer 2 DrmSessionManager (release-build name): the manager for content without DRM.
package drm;

public final class SessionType {
    public static final SessionType DEFAULT = new SessionType();

    private SessionType() {}
}
