// Stand-in for appcompat's CascadingMenuPopup: the menus shown, outermost first, and the handler
// for delayed submenu hover actions.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    public final ArrayList<ShownMenuInfo> showingMenus = new ArrayList<>();
    public final Handler subMenuHoverHandler;

    public CascadingPopup(Handler subMenuHoverHandler) {
        this.subMenuHoverHandler = subMenuHoverHandler;
    }
}
