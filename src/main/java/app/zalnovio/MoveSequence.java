/*
 * Moves played along one die ordering. copy builds a new list holding the same Move objects, and
 * toString joins the moves with spaces.
 */
package app.zalnovio;

import java.util.ArrayList;

public final class MoveSequence extends ArrayList {

    public MoveSequence copy() {
        MoveSequence ret = new MoveSequence();
        for(Object move: this) {
            ret.add((Move) move);
        }
        return ret;
    }

    @Override
    public String toString() {
        String ret = "";
        for(Object move : this)
            ret = ret+((Move)move).toString()+" ";
        return ret.trim();
    }
}
