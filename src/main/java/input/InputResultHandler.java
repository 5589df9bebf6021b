package input;

import app.timer.StringCallback;

import elmelio.ui.games.BlindModeClickListener;

/**
 * Kind 15: the password typed for the parental-control box. Turning the box on sets the password;
 * turning it off needs the same password.
 */
public final class InputResultHandler implements StringCallback {
    public final BlindModeClickListener box;
    public final int kind;

    public InputResultHandler(BlindModeClickListener box, int kind) {
        this.box = box;
        this.kind = kind;
    }

    @Override
    public void onMessage(String password) {
        if (password == null || password.length() == 0) {
            return;
        }
        if (!box.checkBox.isChecked()) {
            box.game.prefs.edit().putString("ParentalControlPassword", password).commit();
            box.checkBox.setChecked(true);
        } else if (password.equals(box.game.prefs.getString("ParentalControlPassword", ""))) {
            box.checkBox.setChecked(false);
        }
    }
}
