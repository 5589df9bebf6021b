// Stand-in for media3 ColorInfo's ISO 23001-8 mappings (release-build name): -1 where there is none.
package media;

public final class ColorMapping {
    private ColorMapping() {}

    /** Transfer characteristics: BT.709/BT.601 family to SDR (3), PQ to ST 2084 (6), HLG (7). */
    public static int transferFromIso(int isoTransfer) {
        switch (isoTransfer) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }

    /** Colour primaries: BT.709 (1), BT.601 family (2), BT.2020 (6). */
    public static int spaceFromIso(int isoColorPrimaries) {
        switch (isoColorPrimaries) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }
}
