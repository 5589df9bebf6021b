// Stand-in for appcompat's CascadingMenuPopup hover runnable (release-build name): posted on hover
// enter; the stand-in menu model has no sub-menu to open, so running it does nothing.
package app.dispatch2;

import menu.MenuItemModel;
import menu.MenuModel;
import menu.ShownMenuInfo;

public final class DeferredTask implements Runnable {
    public final Object popup;
    public final ShownMenuInfo nextInfo;
    public final MenuItemModel item;
    public final MenuModel menu;
    public final int kind;

    public DeferredTask(Object popup, ShownMenuInfo nextInfo, MenuItemModel item, MenuModel menu, int kind) {
        this.popup = popup;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
