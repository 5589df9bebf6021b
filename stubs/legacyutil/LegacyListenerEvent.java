// Stand-in for ExoPlayer 2 ListenerSet.Event (release-build name).
package legacyutil;

public interface LegacyListenerEvent {
    void invoke(Object listener);
}
