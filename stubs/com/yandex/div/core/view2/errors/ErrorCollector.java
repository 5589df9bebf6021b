// Stand-in for DivKit's ErrorCollector: the observers told of div errors.
package com.yandex.div.core.view2.errors;

import app.callbacks.ErrorSource;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ErrorCollector {
    public final Set<ErrorSource> observers = new LinkedHashSet<>();

    /** Removes an observer (the undoing of its subscription). */
    public static void a(ErrorCollector collector, ErrorSource observer) {
        collector.observers.remove(observer);
    }
}
