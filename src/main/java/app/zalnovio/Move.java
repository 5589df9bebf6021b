/*
 * Records one checker move or a pass, and parse and toString convert it to notation such as
 * "W12-5", or a bare "B" for a pass.
 */
package app.zalnovio;

import com.google.android.gms.internal.play_billing.g0_2;

public final class Move {
    // move
    public int from,to;
    public int player;
    /**
     * parse leaves value at 0 because the no-argument constructor fixes it, so parsed moves carry
     * no die value.
     */
    public final int value;
    // pass move
    public boolean isPass=false;

    public Move() {
        from = 0;
        to = 0;
        value = 0;
        isPass = true;
    }
    public Move(int player, int from, int to, int value) {
        this.from = from;
        this.to = to;
        this.player = player;
        this.value = value;
        this.isPass = false;
    }

    public static Move parse(String pgn) throws Exception {
        if(g0_2.b(pgn)) throw new Exception();
        Move ret = new Move();
        // Only 'W' or 'w' gives player 1, and any other first character gives player 2.
        ret.player = pgn.charAt(0)=='W'||pgn.charAt(0)=='w' ? 1 : 2;
        if(pgn.length()==1) {
            ret.isPass = true;
            return ret;
        }
        // "W12-5" splits into "12" and "5". A missing "-" makes ps[1] throw
        // ArrayIndexOutOfBoundsException.
        String[] ps = pgn.substring(1).split("-");
        ret.from = Integer.parseInt(ps[0]);
        ret.to = Integer.parseInt(ps[1]);
        ret.isPass = false;
        return ret;
    }

    @Override
    public String toString() {
        if(this.isPass) {
            return ""+(this.player==2?'B':'W')+"";
        } else {
            return ""+(this.player==2?'B':'W')+this.from+"-"+this.to;
        }
    }
}
