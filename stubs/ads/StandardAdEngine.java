// Stand-in for myTarget SDK: the engine of a standard ad.
package ads;

public class StandardAdEngine implements AdEngine {
    public final Object content;
    public final Object event;
    public final boolean enabled;
    public final Object listener;

    public StandardAdEngine(Object content, Object event, boolean enabled, Object listener) {
        this.content = content;
        this.event = event;
        this.enabled = enabled;
        this.listener = listener;
    }
}
