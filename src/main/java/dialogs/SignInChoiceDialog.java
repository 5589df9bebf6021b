/*
 * Builds a title-less dialog of sign-in buttons added one at a time. Each button's position in
 * adding order picks the sign-in way. A tap dismisses the dialog and hands that position to the
 * main screen's SignInHelper.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import elmelio.games.services.firebase.SignInHelper;
import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.narde.util.TaggedHandler;

/**
 * Lists the ways to sign in, one button each; a tap closes the dialog and signs in the choice
 * handler's screen the chosen way.
 */
public final class SignInChoiceDialog extends Dialog {
    /**
     * Its primary must be a NardeAppActivity; while this is null, a tap only closes the dialog.
     */
    public TaggedHandler choiceHandler;
    /**
     * Index the next button gets; the first button added gets 0.
     */
    public int optionCount;

    public SignInChoiceDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sign_in_choice_dialog);
        getWindow().setBackgroundDrawableResource(R.drawable.bkg_control_box);
    }

    public void addOption(String text) {
        addButton(text, false);
    }

    /**
     * Takes an enabled flag while addButton takes a disabled one, hence the negation.
     */
    public void addResourceOption(int textId, boolean enabled) {
        addButton(getContext().getString(textId), !enabled);
    }

    // The choice handler's screen (primary) signs in: 0 Play Games, 1 Google, 2 guest.
    public static void signIn(NardeAppActivity activity, int index) {
        SignInHelper helper = activity.signInHelper;
        // Any index of 2 or more signs in as guest, e.g. a fourth button added.
        if (index == 0) {
            helper.signInWithGoogleGames();
        } else if (index == 1) {
            helper.signInWithGoogle();
        } else {
            helper.signInAnonymously();
        }
    }

    private void addButton(String text, boolean disabled) {
        // Captured as final so each listener keeps its own index as optionCount grows.
        final int index = this.optionCount++;
        Button option = new Button(getContext());
        option.setText(text);
        option.setBackgroundResource(R.drawable.menu_dialog_button);
        option.setTextColor(0xFF481313);
        option.setEnabled(!disabled);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog closes even when no handler is set.
                dismiss();
                if (choiceHandler != null) {
                    signIn((NardeAppActivity) choiceHandler.primary, index);
                }
            }
        });
        ((LinearLayout) findViewById(R.id.optionsPanel)).addView(option);
    }
}
