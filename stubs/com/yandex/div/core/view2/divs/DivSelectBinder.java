// Stand-in for DivKit's DivSelectBinder (binds a select input). The stand-in opens no popup, so
// touches are not consumed.
package com.yandex.div.core.view2.divs;

import android.view.MotionEvent;
import android.view.View;

import selection.SelectState;

public final class DivSelectBinder {
    public static boolean a(SelectState state, View view, MotionEvent event) {
        return false;
    }
}
