// Stand-in for media3 ListenerSet.Event (release-build name g_2).
package u1;

public interface g_2 {
    void invoke(Object listener);
}
