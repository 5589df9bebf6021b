// Stand-in for Jetpack lifecycle's ProcessLifecycleOwner (release-build name): b counts started and
// c resumed activities, d/e tell a pause/stop was sent, g is its registry.
package androidx.lifecycle;

public final class f0_2 implements w_2 {
    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
    public final v_2 g = new v_2(this);
}
