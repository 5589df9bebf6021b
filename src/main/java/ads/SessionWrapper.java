/*
 * Implements Session by pairing a SessionStore with a SessionHandler; counter starts at zero.
 */
package ads;

public final class SessionWrapper implements Session
{
    public final SessionStore store;
    public final SessionHandler handler;
    public int counter;

    public SessionWrapper(final SessionStore store, final SessionHandler handler) {
        this.store = store;
        this.handler = handler;
    }

}
