// Stand-in for Okio's Timeout (release-build name): d is NONE; a() clears the timeout, b() the deadline.
package hi;

public class x_2 {
    public static final x_2 d = new x_2();
    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public x_2 a() {
        this.timeoutNanos = 0;
        return this;
    }

    public x_2 b() {
        this.hasDeadline = false;
        return this;
    }
}
