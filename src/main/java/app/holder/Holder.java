/*
 * Immutable box for one object reference; EMPTY is a shared instance holding null.
 */
package app.holder;

public final class Holder {
    public static final Holder EMPTY = new Holder(null);
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
