/*
 * Click handler whose action code picks the behavior: 0 opens the ad choices of the owner's card,
 * and any other code calls the owner's action handler if one is set.
 */
package ads;

import android.content.Context;
import android.view.View;

import app.holder2.TaggedHolder;
import app.holder2.AdEventListener;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final AdViewBinder owner;

    public ButtonClickListener(final AdViewBinder owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        // The default branch is listed first, but it only catches values other than 0.
        switch (this.action) {
            default: {
                final ActionHandler adConfig = this.owner.actionHandler;
                if (adConfig != null) {
                    adConfig.handle();
                }
                break;
            }
            case 0: {
                final AdViewBinder owner = this.owner;
                final CardItem card = owner.card;
                if (card == null) {
                    return;
                }
                final TaggedHolder adChoices = (TaggedHolder) card.adChoices;
                if (adChoices == null) {
                    return;
                }
                final TaggedHolder adChoicesMenu = (TaggedHolder) owner.adChoicesMenu;
                // A click while the menu's dialog is already open is ignored, so the dialog is not
                // shown twice.
                if (adChoicesMenu != null && adChoicesMenu.isDialogShowing()) {
                    return;
                }
                final Context context = owner.rootView.getContext();
                // Without a menu, the link held in the ad choices' second field opens directly;
                // otherwise the menu shows its dialog.
                if (adChoicesMenu == null) {
                    AdEventListener.openUrl(context, (String)adChoices.second);
                }
                else {
                    adChoicesMenu.showAdChoicesDialog(context);
                }
                break;
            }
        }
    }
}
