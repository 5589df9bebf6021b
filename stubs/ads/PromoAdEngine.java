// Stand-in for myTarget SDK: the engine of a promo ad.
package ads;

public class PromoAdEngine implements AdEngine {
    public final Object content;
    public final Object event;
    public final Object listener;

    public PromoAdEngine(Object content, Object event, Object listener) {
        this.content = content;
        this.event = event;
        this.listener = listener;
    }
}
