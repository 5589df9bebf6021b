// Stand-in for Material's BottomSheetBehavior: N is the sheet state, O its drag helper; C(state) sets the state.
package com.google.android.material.bottomsheet;

import android.view.View;

import app.drag.DragHelper;

public class BottomSheetBehavior<V extends View> {
    public int N = 4;
    public DragHelper O;

    public void C(int state) {
        N = state;
    }
}
