package app.task;

import android.animation.Animator;
import android.view.View;
import android.widget.Toast;

/**
 * Runnable posted to the UI thread. Built with an Animator it starts it; kind 1 shows the text arg
 * as a toast over the board view target.
 */
public final class AnimatorStarter implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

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
        }
    }
}
