// Stand-in for Material's SideSheetBehavior: h_4 is the sheet state, p the sheet view, i its drag
// helper; r(state) sets the state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

import app.drag.DragHelper;

public class SideSheetBehavior<V extends View> {
    public int h_4 = 5;
    public WeakReference<V> p;
    public DragHelper i;

    public void r(int state) {
        if (h_4 == state) {
            return;
        }
        h_4 = state;
        V view = p == null ? null : p.get();
        if (view != null) {
            // A hidden sheet is not shown; any other settled state shows it.
            view.setVisibility(state == 5 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
