// Stand-in for Material's MaterialCalendar (release-build name): Y is the selector (1 day, 2 year),
// a0 the year view, b0 the day view; I(selector) switches between them, D() is the context.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

public class m_2 {
    public int Y = 1;
    public View a0;
    public View b0;
    private final Context context;

    public m_2(Context context, View yearView, View dayView) {
        this.context = context;
        this.a0 = yearView;
        this.b0 = dayView;
    }

    public void I(int selector) {
        Y = selector;
        a0.setVisibility(selector == 2 ? View.VISIBLE : View.GONE);
        b0.setVisibility(selector == 1 ? View.VISIBLE : View.GONE);
    }

    public Context D() {
        return context;
    }
}
