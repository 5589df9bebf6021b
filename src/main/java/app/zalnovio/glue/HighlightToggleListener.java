/*
 * Click listener with two behaviours chosen by action. Code 0 treats the clicked view as a chat
 * line Button, and any other code asks BillingManager's shared instance to query SKU details.
 */
package app.zalnovio.glue;

import android.view.View;
import android.widget.Button;

import app.ads2.BillingManager;

public final class HighlightToggleListener implements View.OnClickListener {
    public final int action;

    public HighlightToggleListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                {
                    // first click highlights the line, a second click hides it
                    Button btn = (Button) v;
                    // The chat dialog starts lines with other highlight values, so the first click
                    // always takes the else branch and sets this color.
                    if (btn.getHighlightColor() == 587137024) {
                        btn.setVisibility(View.GONE);
                    } else {
                        btn.setBackgroundColor(587137024);
                        btn.setHighlightColor(587137024);
                    }
                    return;
                }
            default:
                BillingManager.getInstance().querySkuDetails();
                return;
        }
    }
}
