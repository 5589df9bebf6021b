// Stand-in for Jetpack fragment's SpecialEffectsController.Operation (release-build name): a is the
// final state, c the fragment it applies to.
package androidx.fragment.app;

public class s0_2 {
    public int a;
    public Fragment c;
}
