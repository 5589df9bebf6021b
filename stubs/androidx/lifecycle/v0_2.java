// Stand-in for Jetpack lifecycle's ViewModelProvider.Factory (release-build name): a(class) creates a
// view model; b(class, extras) does so with creation extras and by default ignores them.
package androidx.lifecycle;

import extras.Extras;

public interface v0_2 {
    s0_2 a(Class modelClass);

    default s0_2 b(Class modelClass, Extras extras) {
        return a(modelClass);
    }
}
