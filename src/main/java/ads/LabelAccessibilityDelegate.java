/*
 * Accessibility delegate with two modes, set by which constructor is used. In one mode it names
 * the node with a given view id. In the other it marks the node as labelled by the EditText inside
 * a text input layout.
 */
package ads;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import eb.TextInputHolder;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    /**
     * Set to 0 by the String constructor and 1 by the TextInputHolder constructor; payload is cast
     * to match.
     */
    public final int kind;
    public final Object payload;

    public LabelAccessibilityDelegate(String viewId) {
        super();
        this.kind = 0;
        this.payload = viewId;
    }

    public LabelAccessibilityDelegate(final TextInputHolder textInputHolder) {
        super();
        this.kind = 1;
        this.payload = textInputHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setViewIdResourceName((String) payload);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // The EditText is looked up each time, and if the layout has none the node keeps
                // only the default info.
                EditText editText = ((TextInputHolder) payload).textInputLayout.getEditText();
                if (editText != null) {
                    accessibilityNodeInfo.setLabeledBy(editText);
                    return;
                }
                return;
        }
    }
}
