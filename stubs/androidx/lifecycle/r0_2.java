// Stand-in for Jetpack lifecycle's ServiceLifecycleDispatcher.DispatchRunnable (release-build name):
// hands one event to the registry, at most once.
package androidx.lifecycle;

public final class r0_2 implements Runnable {
    public final v_2 a;
    public final m_2 b;
    public boolean c;

    public r0_2(v_2 registry, m_2 event) {
        this.a = registry;
        this.b = event;
    }

    @Override
    public void run() {
        if (!c) {
            a.e(b);
            c = true;
        }
    }
}
