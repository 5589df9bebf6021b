package app.timer;

/**
 * Rating figures and their text.
 */
public final class RatingConstants {
    // The rating a new player starts from.
    public static int baseRating = 1000;

    // A rating change with its sign and at most two decimals, cut toward zero: 12.345 is "+12.34".
    public static String formatElo(float elo) {
        float cut = ((int) (elo * 100)) / 100.0f;
        return (cut > 0 ? "+" : "") + cut;
    }

    // A rating change as shown in the profile table: one decimal, with its sign.
    public static String format(float value) {
        return (value > 0 ? "+" : "") + String.format("%.1f", value);
    }

    // A count with its sign; a negative count is written with the given minus sign.
    public static String formatPair(int value, String minus) {
        return value >= 0 ? "+" + value : minus + (-value);
    }
}
