// Stand-in for media3 DrmSessionEventListener.EventDispatcher (release-build name).
package drm;

public class EventDispatcher {
}
