// Stand-in for Jetpack lifecycle's NewInstanceFactory (release-build name): b is the creation-extras
// key of the view model's key.
package androidx.lifecycle;

public final class t0_2 {
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";
        }
    };

    private t0_2() {
    }
}
