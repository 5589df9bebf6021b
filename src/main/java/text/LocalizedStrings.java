package text;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Kind 14: the country table of CountryNames. map takes a code to its display name; names lists
 * the codes and codes the display names, both in the order they were added.
 */
public final class LocalizedStrings {
    public final int kind;
    public Object map;
    public Object codes;
    public Object names;

    public LocalizedStrings(int kind) {
        this.kind = kind;
    }

    public void add(String code, String name) {
        ((TreeMap) map).put(code, name);
        ((ArrayList) names).add(code);
        ((ArrayList) codes).add(name);
    }
}
