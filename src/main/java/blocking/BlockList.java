package blocking;

import java.util.HashSet;
import java.util.Set;

import elmelio.ui.zalnovio.GameState;

/**
 * The chat black list (pref ChatBlackListKey).
 */
public final class BlockList {
    // Puts the player on the chat black list; false when the player was on it already.
    public static boolean block(GameState game, String playerName) {
        Set list = new HashSet(game.getChatBlackList());
        if (!list.add(playerName)) {
            return false;
        }
        game.prefs.edit().putStringSet("ChatBlackListKey", list).commit();
        return true;
    }
}
