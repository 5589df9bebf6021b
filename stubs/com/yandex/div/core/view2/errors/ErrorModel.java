// Stand-in for DivKit's ErrorModel: the observers of the error view's state.
package com.yandex.div.core.view2.errors;

import app.callbacks.JsonFunction;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ErrorModel {
    public final Set<JsonFunction> observers = new LinkedHashSet<>();

    /** Removes an observer (the undoing of its subscription). */
    public static void a(ErrorModel model, JsonFunction observer) {
        model.observers.remove(observer);
    }
}
