// Stand-in for ExoPlayer 2 DrmSessionEventListener.EventDispatcher (release-build name).
package app.workdb;

public class SessionEvents {
}
