package app.task;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import elmelio.narde.R;
import elmelio.ui.settings.GameDialog;
import elmelio.ui.settings.ReviewDialog;
import elmelio.ui.settings.StarRatingListener;
import elmelio.ui.zalnovio.GameState;

/**
 * Runnable posted to the UI thread. Built with an Animator it starts it; kind 1 shows the text arg
 * as a toast over the board view target; kind 3 opens the star rating dialog over the activity
 * target, with the settings arg.
 */
public final class AnimatorStarter implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    // The Firebase token refresher of a refresh task (read by TaskFailureHandler kind 1).
    public Object refresher;

    public AnimatorStarter(Animator animator) {
        this(0, animator, null);
    }

    public AnimatorStarter(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Animator) target).start();
                break;
            case 1:
                Toast.makeText(((View) target).getContext(), (String) arg, Toast.LENGTH_SHORT).show();
                break;
            case 3: {
                Activity activity = (Activity) target;
                GameState settings = (GameState) arg;
                ReviewDialog dialog = new ReviewDialog(activity, 3);
                dialog.setContentView(R.layout.review_dialog);
                int[] stars = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
                Button reviewButton = (Button) dialog.findViewById(R.id.btnLeaveReview);
                reviewButton.setOnClickListener(new ads.ActionClickListener(9, settings, activity));
                StarRatingListener listener = new StarRatingListener(stars, dialog, settings, dialog.findViewById(R.id.reviewPanel), activity, reviewButton, (TextView) dialog.findViewById(R.id.txtThanks), (TextView) dialog.findViewById(R.id.message));
                for (int id : stars)
                    dialog.findViewById(id).setOnClickListener(listener);
                dialog.setButtonA(R.id.dialogButtonA, R.string.term_button_cancel, null);
                GameDialog.showDialog(activity, dialog);
                break;
            }
        }
    }
}
