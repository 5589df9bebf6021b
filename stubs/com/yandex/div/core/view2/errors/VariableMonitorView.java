// Stand-in for DivKit's VariableMonitorView (the debug panel of div variables).
package com.yandex.div.core.view2.errors;

public final class VariableMonitorView {
    public boolean shown;

    /** Closes the panel. */
    public static void a(VariableMonitorView view) {
        view.shown = false;
    }
}
