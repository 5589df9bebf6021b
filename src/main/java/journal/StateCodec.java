package journal;

import app.zalnovio.Move;

import java.util.ArrayList;

/**
 * The game's move history: every move and pass in order. checkpoint holds a copy taken when the
 * dice of the current turn were taken, and undo goes back to it.
 */
public final class StateCodec {
    public final int kind;
    public Object moves = new ArrayList();
    public StateCodec checkpoint;

    public StateCodec(int kind, byte flags) {
        this.kind = kind;
    }

    public void push(Move move) {
        ((ArrayList) moves).add(move);
    }

    /**
     * Back to the moves saved at the start of the turn; without a checkpoint nothing changes.
     */
    public void undo() {
        if (checkpoint != null) {
            moves = new ArrayList((ArrayList) checkpoint.moves);
        }
    }

    public Move lastMove() {
        ArrayList list = (ArrayList) moves;
        return list.isEmpty() ? null : (Move) list.get(list.size() - 1);
    }

    /**
     * Reads the text written by toString: moves such as "W23-17" and passes such as "B",
     * separated by spaces.
     */
    public static StateCodec parse(String text) throws Exception {
        StateCodec codec = new StateCodec(18, (byte) 0);
        for (String item : text.trim().split(" ")) {
            if (item.length() > 0) {
                codec.push(Move.parse(item));
            }
        }
        return codec;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Object move : (ArrayList) moves) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(move);
        }
        return sb.toString();
    }
}
