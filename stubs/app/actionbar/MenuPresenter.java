// Stand-in for appcompat's ActionMenuPresenter: its menu, menu view, the overflow popup shown and the pending open runnable.
package app.actionbar;

import android.view.View;

import app.menu.MenuBuilder;

public class MenuPresenter {
    public MenuBuilder menu;
    public View menuView;
    public OverflowPopup overflowPopup;
    public Runnable postedOpenRunnable;
}
