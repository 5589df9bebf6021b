package menu;

/**
 * Menu item callback of the game menu; a menu dialog hands it the item's position and title id.
 */
public interface MenuListener extends elmelio.ui.games.MenuListener {
    void onMenuItemSelected(int index, int titleResId);

    @Override
    default void onMessage(int menuId, int itemId) {
        onMenuItemSelected(menuId, itemId);
    }
}
