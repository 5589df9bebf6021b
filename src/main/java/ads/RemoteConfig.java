package ads;

import app.dispatch.TaskHandler;

import elmelio.ui.zalnovio.BGView;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.zalnovio.IntCallback;

/**
 * Mode 1: the position editor's state, kept by the settings object (game): the board view
 * (firstEntry), the composed position (secondEntry) and a spare slot (thirdEntry), which holds
 * the point picked by the last tap.
 */
public final class RemoteConfig implements IntCallback {
    public Object firstEntry;
    public Object secondEntry;
    public Object thirdEntry;
    public int mode;
    public Object game;
    // As myTarget's error report (DispatchTask kind 4): the error's name and message, the ad slot,
    // url and banner it concerns.
    public Object name;
    public Object message;
    public int slot;
    public Object url;
    public Object bannerId;

    // A tap on a point with checkers picks it; the next tap on a point that is empty or holds
    // the same side's checkers moves one checker there. The position is kept as the last
    // composed one (pref ComposedGameLastPosition).
    @Override
    public void onValue(int point) {
        if (point < 0 || point > 23) {
            thirdEntry = null;
            return;
        }
        AdMetadataParser position = (AdMetadataParser) secondEntry;
        int[] white = (int[]) ((TaskHandler) position.state).target;
        int[] black = (int[]) ((TaskHandler) position.fallback).target;
        if (thirdEntry == null) {
            if (white[point] > 0 || black[point] > 0) {
                thirdEntry = point;
            }
            return;
        }
        int from = (Integer) thirdEntry;
        thirdEntry = null;
        int[] side = white[from] > 0 ? white : black;
        int[] other = side == white ? black : white;
        if (from == point || other[point] > 0) {
            return;
        }
        side[from]--;
        side[point]++;
        BGView view = (BGView) firstEntry;
        view.applyPosition(position);
        view.setDiceValue(1, rules.BoardRules.countPips((TaskHandler) position.state));
        view.setDiceValue(2, rules.BoardRules.countPips((TaskHandler) position.fallback));
        ((GameState) game).prefs.edit().putString("ComposedGameLastPosition", position.toString()).commit();
    }
}
