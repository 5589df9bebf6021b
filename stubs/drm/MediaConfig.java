// Stand-in for a media3 DRM configuration (release-build name).
package drm;

public class MediaConfig {
}
