// Stand-in for Material's SwipeDismissBehavior: a is its view drag helper; swipeDirection 0 is
// start-to-end, 1 end-to-start, 2 any.
package com.google.android.material.behavior;

import android.view.View;

import app.drag.DragHelper;

public class SwipeDismissBehavior<V extends View> {
    public DragHelper a;
    public int swipeDirection = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
