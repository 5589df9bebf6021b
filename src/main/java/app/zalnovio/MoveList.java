/*
 * Raw ArrayList of MoveSequence objects forming one complete play. totalMoveValue sums every
 * Move.value inside it, and toString joins the sequences with spaces.
 */
package app.zalnovio;

import java.util.ArrayList;

public final class MoveList extends ArrayList {

    public int totalMoveValue() {
        int total = 0;
        for(Object seq : this) {
            for(Object move : (MoveSequence)seq) {
                total += ((Move)move).value;
            }
        }
        return total;
    }

    @Override
    public String toString() {
        String ret = "";
        for(Object seq: this) {
            ret = ret+((MoveSequence)seq).toString()+" ";
        }
        return ret.trim();
    }

}
