package app.game.board;

import ads.AdMetadataParser;

import app.dispatch.TaskHandler;

import com.google.android.gms.internal.play_billing.g0_2;

import core.Setup;

/**
 * Позиция игры: чья очередь хода и дорожки фишек обеих сторон.
 */

public final class SavedPosition extends ads.AdMetadataParser {

    /**
     * Constructs the position by parsing the {@code data} string.
     *
     * @param data string of ;-delimited values
     * @throws Exception if the string is rejected as invalid
     */
    public SavedPosition(String data) throws Exception {
        super(false);
        source = null;
        enabled = true;
        // A string that g0_2.b rejects throws before any track is parsed.
        if(g0_2.b(data)){
            throw new Exception("Invalid data");
        }
        // items[0] is the flag, and the rest splits into two halves; with 51 items the second half
        // begins at index 26.
        final var items = data.split(";");
        enabled = Boolean.parseBoolean(items[0]);
        state = TaskHandler.fromStrings(1, items);
        fallback = TaskHandler.fromStrings((items.length - 1) / 2 + 1, items);
    }

    /**
     * Rebuilds both tracks from scratch and discards whatever was parsed.
     */
    @Override public final void initTracks() {
        state = TaskHandler.fromEntries(true, new Setup(23, 15, 1));
        fallback = TaskHandler.fromEntries(false, new Setup(11, 15, 1));
    }

    @Override public final ads.AdMetadataParser swapTracks() {
        // Copies are taken first because both tracks are replaced before the old values are read.
        final var oldPlayerWhite = ((TaskHandler)this.state).copy();
        final var oldPlayerBlack = ((TaskHandler)this.fallback).copy();
        // reset player white
        state = new TaskHandler(3);
        ((TaskHandler)this.state).flag = true;
        // reset player black
        this.fallback = new TaskHandler(3);
        ((TaskHandler)this.fallback).flag = false;
        // swap the sides, shifting every point by 12
        for(int i=0; i<24; i++) {
            // new[i] = old[(i + 12) mod 24], e.g. new[0] = old[12] and new[12] = old[0]. Index 24
            // is copied unshifted.
            if(i >= 12 && i <= 23) {
                ((int[]) ((TaskHandler) fallback).target)[i] = ((int[]) oldPlayerWhite.target)[i - 12];
            } else {
                ((int[]) ((TaskHandler) fallback).target)[i] = ((int[]) oldPlayerWhite.target)[i + 12];
            }
        }
        ((int[]) ((TaskHandler) fallback).target)[24] = ((int[]) oldPlayerWhite.target)[24];
        // The same shift again, so each old track ends up as the other side's track.
        for(int i=0; i<24; i++) {
            if(i >= 12 && i <= 23) {
                ((int[]) ((TaskHandler) state).target)[i] = ((int[]) oldPlayerBlack.target)[i - 12];
            } else {
                ((int[]) ((TaskHandler) state).target)[i] = ((int[]) oldPlayerBlack.target)[i + 12];
            }
        }
        ((int[]) ((TaskHandler) state).target)[24] = ((int[]) oldPlayerBlack.target)[24];
        // The position is changed in place, not copied.
        return this;
    }

    public SavedPosition(int value) {
        super(value);
    }
}
