package elmelio.ui.games;

/**
 * Receives the item picked in a menu dialog: its position and its title's string id.
 */
public interface MenuListener {
    void onMessage(int menuId, int itemId);
}
