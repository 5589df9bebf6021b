package rules;

import app.dispatch.TaskHandler;

/**
 * Rules of long nardy over one side's track (26 counts: points 0 to 23, 24 borne off, 25 unused).
 * The track with flag set is white: it starts on its head, point 23, moves down and bears off from
 * its home 0..5. The other is black: head 11, it moves 11 to 0, then 23 to 12, and bears off from
 * its home 12..17.
 */
public final class BoardRules {

    /** Lowest and highest point of the side's home. */
    public static int[] homeRange(TaskHandler side) {
        return side.flag ? new int[]{0, 5} : new int[]{12, 17};
    }

    /** Checkers at home, borne-off ones included, so 15 means the side may bear off. */
    public static int countInHome(TaskHandler side) {
        int[] counts = (int[]) side.target;
        int[] range = homeRange(side);
        int total = counts[24];
        for (int point = range[0]; point <= range[1]; point++) {
            total += counts[point];
        }
        return total;
    }

    public static boolean hasAllHome(TaskHandler side) {
        return countInHome(side) == 15;
    }

    /** slotIndex 1 is white (head 23), 2 is black (head 11). */
    public static boolean isHeadPoint(int slotIndex, int point) {
        return point == (slotIndex == 1 ? 23 : 11);
    }

    /** Pips from the point to off the board. */
    public static int bearOffPips(int from, boolean whiteTurn) {
        return whiteTurn ? from + 1 : from - 11;
    }

    /** Pips the side still has to travel: 360 at the start. */
    public static int countPips(TaskHandler side) {
        int[] counts = (int[]) side.target;
        int pips = 0;
        for (int point = 0; point < 24; point++) {
            int distance = side.flag ? point + 1 : (point <= 11 ? point + 13 : point - 11);
            pips += distance * counts[point];
        }
        return pips;
    }
}
