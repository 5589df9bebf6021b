// Stand-in for a media3 listener event (release-build name).
package events;

public interface Consumer2 {
    void invoke(Object listener);
}
