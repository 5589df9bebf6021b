// Stand-in for Jetpack lifecycle's SavedStateViewModelFactory (release-build name): d is the
// lifecycle, e the saved-state registry.
package androidx.lifecycle;

public abstract class p0_2 implements v0_2 {
    public Object d;
    public Object e;
}
