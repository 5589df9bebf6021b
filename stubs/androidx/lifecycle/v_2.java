// Stand-in for Jetpack lifecycle's LifecycleRegistry (release-build name): e(event) moves the owner's
// state (0 destroyed, 1 initialized, 2 created, 3 started, 4 resumed).
package androidx.lifecycle;

public class v_2 {
    public final w_2 owner;
    public int state = 1;

    public v_2(w_2 owner) {
        this.owner = owner;
    }

    public void e(m_2 event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = 2;
                break;
            case ON_START:
            case ON_PAUSE:
                state = 3;
                break;
            case ON_RESUME:
                state = 4;
                break;
            case ON_DESTROY:
                state = 0;
                break;
            default:
                throw new IllegalArgumentException(event + " has no target state");
        }
    }
}
