// Stand-in for Play Games Services v2: the activity app shortcuts open.
package com.google.android.gms.games.internal.v2.appshortcuts;

public class PlayGamesAppShortcutsActivity extends android.app.Activity {
    // The intent the shortcut forwards to.
    public android.content.Intent b;
}
