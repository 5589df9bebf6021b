package ads;

/**
 * The online session of one challenge: the room reference and the listeners attached to it. The
 * fields are set by the controller and by the room listeners, which cast them back.
 */
public final class SessionHolder {
    public static final Object LOCK = new Object();
    public Object reference;
    public Object sessionListener;
    public Object challenge;
    public Object pendingContext;
    public Object valueListener;
    public Object sessionId;
    public Object signInHandler;
    public Object dispatcher;
    public Object pendingChange;
    public Object deferredAction;
    public Object scheduler;
}
