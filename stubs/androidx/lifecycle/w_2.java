// Stand-in for Jetpack lifecycle's LifecycleOwner (release-build name).
package androidx.lifecycle;

public interface w_2 {
}
