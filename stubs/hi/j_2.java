// Stand-in for Okio's ForwardingTimeout (release-build name): e is the timeout it forwards to.
package hi;

public class j_2 extends x_2 {
    public x_2 e;

    public j_2(x_2 delegate) {
        this.e = delegate;
    }
}
