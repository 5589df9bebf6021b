// Stand-in for Material's TextInputLayout: f is the frame that holds the EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout f;
    private EditText editText;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        f = new FrameLayout(context);
        addView(f);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (child instanceof EditText && f != null) {
            // A second EditText silently replaces the first here; Material's setEditText throws
            // IllegalArgumentException when an EditText is already set.
            editText = (EditText) child;
            f.addView(child, params);
            return;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }
}
