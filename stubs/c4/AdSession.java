// Stand-in for an ad SDK's ad session: its usage timer, listener and context (no ad ever plays).
package c4;

public class AdSession {
    public Object timer;
    public Object listener;
    public Object context;
}
