/*
 * Base for ad slots: a fixed key plus a mutable pixel size and payload.
 */
package ads;

public abstract class BaseAdSlot {

    public final String key;
    public int widthPx;
    public int heightPx;
    public Object payload;

    public BaseAdSlot(String key) {
        this.key = key;
    }
}
