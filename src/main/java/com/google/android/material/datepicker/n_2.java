package com.google.android.material.datepicker;

import java.util.ArrayList;

/**
 * The game's dice balance (kept under this name by the release build): c games counted, d sum of
 * the pip differences, e games with a difference of 0 or more, f games where the player had the
 * lead, g the differences as comma-separated text.
 */
public final class n_2 {
    public final int kind;
    public int c;
    public int d;
    public int e;
    public int f;
    public Object g = "";

    public n_2(int kind) {
        this.kind = kind;
    }

    /** The recorded differences, oldest first. */
    public ArrayList e() {
        ArrayList history = new ArrayList();
        for (String item : ((String) g).split(",")) {
            if (item.length() > 0) {
                history.add(Integer.valueOf(item.trim()));
            }
        }
        return history;
    }

    /** The form GameState.getDiceBalance reads back: "c;d;e;f". */
    @Override
    public String toString() {
        return c + ";" + d + ";" + e + ";" + f;
    }
}
