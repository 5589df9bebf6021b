// Stand-in for media3 ListenerSet.Event (release-build name).
package playerutil;

public interface ListenerEvent {
    void invoke(Object listener);
}
