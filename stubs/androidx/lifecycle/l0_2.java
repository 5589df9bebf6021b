// Stand-in for Jetpack lifecycle's LegacySavedStateHandleController (release-build name). The
// stand-in view models hold no saved-state handle, so there is nothing to attach.
package androidx.lifecycle;

public final class l0_2 {
    private l0_2() {
    }

    public static void a(s0_2 viewModel, Object registry, Object lifecycle) {
    }
}
