// Stand-in for DivKit's SightActionIsEnabledObserver: the views whose sight actions it watches.
package com.yandex.div.core.view2;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SightActionIsEnabledObserver {
    public final Set<View> views = new LinkedHashSet<>();

    /** Stops watching a view (the undoing of its subscription). */
    public static void a(SightActionIsEnabledObserver observer, View view) {
        observer.views.remove(view);
    }
}
