// Stand-in for a media3 listener event (release-build name).
package playback;

public interface PlayerEvent {
    void invoke(Object listener);
}
