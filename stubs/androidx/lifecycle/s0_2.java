// Stand-in for Jetpack lifecycle's ViewModel (release-build name): b() clears it when it leaves its store.
package androidx.lifecycle;

public abstract class s0_2 {
    public boolean cleared;

    public void b() {
        cleared = true;
    }
}
