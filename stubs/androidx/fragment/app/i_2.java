// Stand-in for Jetpack fragment's FragmentManager (release-build name).
package androidx.fragment.app;

public class i_2 {
}
