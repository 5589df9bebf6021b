// Stand-in for Play Games Services v2: Player (r display name, g0 player id, t title).
package com.google.android.gms.games;

public interface Player {
    String r();

    String g0();

    String t();
}
