/*
 * Serializable record of a saved game: a name, the save time in milliseconds, three settings flags
 * that start true, and player names and a note that start empty.
 */
package elmelio.ui.zalnovio;

import ads.TaggedWrapper;

import java.io.Serializable;
import java.util.Date;

public final class GameRecord implements Serializable {
    public boolean animationsEnabled;
    public String extraNote;
    public String firstPlayerName;
    public String name;
    public long savedAt;
    public String secondPlayerName;
    public boolean soundEffectsEnabled;
    public boolean vibrationEnabled;

    public GameRecord() {
        this.name = "";
        // The value is cast to Date, so now() must hold a Date or construction throws
        // ClassCastException.
        this.savedAt = ((Date) TaggedWrapper.now().value).getTime();
        this.soundEffectsEnabled = true;
        this.vibrationEnabled = true;
        this.animationsEnabled = true;
        this.firstPlayerName = "";
        this.secondPlayerName = "";
        this.extraNote = "";
    }
}
