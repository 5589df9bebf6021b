package androidx.fragment.app;

import java.util.ArrayList;

/**
 * The game's record of die faces (kept under this name by the release build): a holds the faces
 * in the order they came, b how often each face 1..6 came (a used die's 0 is kept in a alone).
 * The computer's move strategies extend it too and give their choice through play().
 */
public class g_2 {
    public Object a = new ArrayList();
    public Object b = new int[6];

    public void a(int face) {
        ((ArrayList) a).add(Integer.valueOf(face));
        if (face >= 1 && face <= 6) {
            ((int[]) b)[face - 1]++;
        }
    }

    /** Share of face index + 1 among the faces recorded, 0 when none is. */
    public float f(int index) {
        int size = ((ArrayList) a).size();
        return size == 0 ? 0.0f : (float) ((int[]) b)[index] / size;
    }

    /** Mean face recorded, 0 when none is. */
    public double e() {
        int[] counts = (int[]) b;
        int total = 0;
        int sum = 0;
        for (int i = 0; i < 6; i++) {
            total += counts[i];
            sum += counts[i] * (i + 1);
        }
        return total == 0 ? 0.0 : (double) sum / total;
    }

    /** The play a move strategy picks, or null. */
    public Object play() {
        return null;
    }
}
