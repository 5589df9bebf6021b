package app.util;

import ads.AdMetadataParser;

import app.zalnovio.Dice;
import app.zalnovio.Move;
import app.zalnovio.MoveGenerator;
import app.zalnovio.MoveList;
import app.zalnovio.MoveSequence;

import java.util.ArrayList;

import journal.StateCodec;

import rules.BoardRules;

/**
 * Legal moves of the side to move (position.getSlotIndex()) for the dice left, from the rules in
 * MoveGenerator. The history tells whether a checker already left the head this turn.
 */
public final class MoveContext {
    public final Object position;
    public final StateCodec history;

    public MoveContext(AdMetadataParser position, StateCodec history) {
        this.position = position;
        this.history = history;
    }

    /** As emoji2's MetadataRepo (TaskRunner's font load, TaggedHolder's emoji walk): its trie. */
    public Object rootNode;

    /**
     * As myTarget's ad service (TaskRunnable kinds 2 and 3): a result kept from an earlier load,
     * the ad config (an ads.ViewState) and the app-set-id callback waiting for its answer.
     */
    public Object cachedResult;
    public Object viewState;
    public Object resultCallback;

    // A kept result is used as it is.
    public <T> T handleResult(T result, android.content.Context context) {
        return result;
    }

    // The trie starts empty: the font's metadata table is not read into it, so no sequence matches.
    public MoveContext(android.graphics.Typeface typeface, androidx.emoji2.text.flatbuffer.Table metadata) {
        this.position = typeface;
        this.history = null;
        androidx.emoji2.text.u_2 root = new androidx.emoji2.text.u_2();
        root.a = new android.util.SparseArray();
        this.rootNode = root;
    }

    /**
     * True while the side to move has not taken a checker from its head since the turn began.
     */
    public boolean headFree() {
        AdMetadataParser board = (AdMetadataParser) position;
        ArrayList moves = (ArrayList) history.moves;
        int start = history.checkpoint != null ? ((ArrayList) history.checkpoint.moves).size() : moves.size();
        for (int i = start; i < moves.size(); i++) {
            Move move = (Move) moves.get(i);
            if (!move.isPass && move.player == board.getSlotIndex()
                    && BoardRules.isHeadPoint(board.getSlotIndex(), move.from)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every complete play (a MoveList of one-checker MoveSequences) that uses the most pips.
     */
    public ArrayList getPlays(Dice dice) {
        ArrayList plays = new ArrayList();
        if (dice == null || dice.total() == 0) {
            return plays;
        }
        MoveGenerator.buildSequences(plays, null, (AdMetadataParser) position, dice.copy(), headFree());
        int longest = 0;
        for (Object play : plays) {
            longest = Math.max(longest, ((MoveList) play).totalMoveValue());
        }
        for (int i = plays.size() - 1; i >= 0; i--) {
            if (((MoveList) plays.get(i)).totalMoveValue() < longest) {
                plays.remove(i);
            }
        }
        return plays;
    }

    /**
     * The one-checker sequences that begin a legal play; a sequence of several steps lets a
     * checker be moved by the sum of the dice at once.
     */
    public ArrayList getPendingMoves(Dice dice) {
        ArrayList pending = new ArrayList();
        if (dice == null || dice.total() == 0) {
            return pending;
        }
        for (Object seq : MoveGenerator.getDistinctPlays((AdMetadataParser) position, dice.copy(), headFree())) {
            if (seq != null && !pending.contains(seq)) {
                pending.add(seq);
            }
        }
        return pending;
    }

    /** The single moves that may be played now. */
    public ArrayList getValidMoves(Dice dice) {
        ArrayList valid = new ArrayList();
        for (Object seq : getPendingMoves(dice)) {
            Move first = (Move) ((MoveSequence) seq).get(0);
            boolean known = false;
            for (Object move : valid) {
                if (((Move) move).from == first.from && ((Move) move).to == first.to && ((Move) move).value == first.value) {
                    known = true;
                }
            }
            if (!known) {
                valid.add(first);
            }
        }
        return valid;
    }
}
