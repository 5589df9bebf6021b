// Stand-in for an ExoPlayer 2 listener event (release-build name).
package legacyplayback;

public interface LegacyPlayerEvent {
    void invoke(Object listener);
}
