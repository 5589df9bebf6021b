package text;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Kind 14: the country table of CountryNames. map takes a code to its display name; names lists
 * the codes and codes the display names, both in the order they were added.
 * Kind 9: what the rename dialog's OK (ads.ActionClickListener kind 8) works on: the saved game
 * record, the settings and the button that shows it.
 */
public final class LocalizedStrings {
    public final int kind;
    public Object map;
    public Object codes;
    public Object names;
    public Object record;
    public Object gameState;
    public Object button;

    public LocalizedStrings(int kind) {
        this.kind = kind;
    }

    public LocalizedStrings(Object record, Object gameState, Object button, int kind) {
        this.kind = kind;
        this.record = record;
        this.gameState = gameState;
        this.button = button;
    }

    public void add(String code, String name) {
        ((TreeMap) map).put(code, name);
        ((ArrayList) names).add(code);
        ((ArrayList) codes).add(name);
    }
}
