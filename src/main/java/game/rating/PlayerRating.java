/*
 * Keeps a player's rating and win, loss and draw record and updates the rating in Elo style.
 * expectedScore turns the rating gap over ratingScale into a logistic expectation, and kFactor
 * picks a step by rating band. applyResult moves the rating by k times the score surprise, clamps
 * it to 0..ratingCap and lifts weak ratings that sit on strong records, and projectRating returns
 * the same result without storing it. serialize and parse exchange the fields as a positional
 * semicolon-separated string.
 */
package game.rating;

import app.timer.RatingConstants;

public final class PlayerRating {
    /**
     * An opponent 600 points higher gives an expected score of 1/(1+10), about 0.09.
     */
    public static float ratingScale = 600.0f;
    public static int ratingCap = 2989;
    public static int playerCountBase;
    public float rating;
    public float ratingDelta;
    public long timestamp;
    public long lastPlayed;
    public int wins;
    public int losses;
    public int draws;
    public int version;
    public int bonus;
    public int rank;
    public int penalty;
    public int seed;
    public boolean ranked;
    public boolean flagged;
    public String label;
    public String tag;
    public String comment;
    public String note;

    public PlayerRating() {
        this.rating = 1287.0f;
        this.ratingDelta = 0.0f;
        this.timestamp = 0L;
        this.wins = 0;
        this.losses = 0;
        this.draws = 0;
        this.version = 1;
        this.lastPlayed = 0;
        this.label = "";
        this.tag = "";
        this.comment = "";
        this.note = "";
        this.rank = 0;
        this.bonus = 0;
        this.penalty = 0;
        this.flagged = false;
        this.seed = -1;
        this.ranked = false;
    }

    /**
     * Works like applyResult with equityDiff 0 and useRating true. Example: 1287 against 1287 with
     * a score of 1 gives expected 0.5 and k 30, so the result is 1302.
     */
    public final float projectRating(float opponentRating, float actualScore) {
        float score = Math.min(actualScore, 1.0f);
        float expected = expectedScore(opponentRating, 0, true);
        float kFactor = kFactor();
        float projected = Math.max(0.0f, (score - expected) * kFactor + rating);
        projected = Math.min((float)ratingCap, projected);
        float winRate = winRate();
        // Below 1287, with more than ten wins and a win rate above one half, the result becomes
        // 1287 plus the truncated win percentage, so a win rate of 0.6 gives 1347.
        if (projected < 1287.0f && (double) winRate > 0.5 && wins > 10) {
            return 1287 + (int) (winRate * 100.0);
        }
        return projected;
    }

    /**
     * The bands use strict greater-than, so exactly 1200 gets 35 and 1200.5 gets 30.
     */
    public final float kFactor() {
        if (this.rating > 2900.0f) return 2.5f;
        if (this.rating > 2700.0f) return 5.0f;
        if (this.rating > 2400.0f) return 10.0f;
        if (this.rating > 2100.0f) return 15.0f;
        if (this.rating > 1800.0f) return 20.0f;
        if (this.rating > 1500.0f) return 25.0f;
        if (this.rating > 1200.0f) return 30.0f;
        return 35.0f;
    }

    /**
     * A nonzero equityDiff adds equityDiff/60 to the expectation, which starts at 0.5 when
     * useRating is false, and clamps the sum to 0.01..0.99. Without rating, equityDiff 15 gives
     * 0.75 and equityDiff 40 gives 0.99. With equityDiff 0, nothing is clamped.
     */
    public final float expectedScore(float opponentRating, int equityDiff, boolean useRating) {
        if (equityDiff == 0) {
            if (!useRating) return 0.5f;
            return (float) (1.0 / (1.0 + Math.pow(10.0, (opponentRating - this.rating) / ratingScale)));
        }
        if (!useRating) {
            float score = 0.5f + (float) equityDiff / 60.0f;
            int baseRating = RatingConstants.baseRating;
            return Math.min(Math.max(score, 0.01f), 0.99f);
        }
        float expected = (float) (1.0 / (1.0 + Math.pow(10.0, (opponentRating - this.rating) / ratingScale)));
        expected += (float) equityDiff / 60.0f;
        int baseRating = RatingConstants.baseRating;
        return Math.min(Math.max(expected, 0.01f), 0.99f);
    }

    public final long computeScore() {
        // Example: rank 10 with 5 wins, 2 losses and 1 draw gives 20+15+1-2+8/5 = 35, plus 16 for
        // the eight games, for 51.
        int score = Math.min(1000, rank * 2) + wins * 3 + draws - losses + totalGames() / 5;
        score += Math.min(totalGames(), 10) * 2;
        // Above 7777 only a tenth of the excess counts.
        int bonus = (score > 7777 ? score - 7777 : 0) / 10;
        // Negative scores become 0, and 8777 gives 7777 + 100 = 7877.
        return Math.min(19999, Math.min(7777, Math.max(0, score)) + bonus);
    }

    public final int totalGames() {
        return this.wins + this.losses + this.draws;
    }

    /**
     * A draw counts as half a win, so 6 wins, 2 losses and 2 draws give 0.7. With no games the
     * method returns 0 instead of dividing by zero.
     */
    public final float winRate() {
        if (this.wins + this.losses + this.draws == 0) {
            return 0.0f;
        }
        return ((float) this.wins + (float) this.draws / 2.0f) / ((float) this.wins + (float) this.losses + (float) this.draws);
    }

    /**
     * parse reads these fields by position. Index 8 is always 0, the note is written only with
     * includeNote, and the flag is 1 only when both flagged and includeFlag hold.
     */
    public final String serialize(boolean includeNote, boolean includeFlag) {
        return version + ";" + rating + ";" + timestamp + ";" + wins + ";" + losses + ";" + draws + ";" + lastPlayed + ";" + (includeNote ? note : "") + ";0;" + tag + ";" + bonus + ";" + rank + ";" + penalty + ";" + seed + ";" + (ranked ? 1 : 0) + ";" + (flagged && includeFlag ? 1 : 0);
    }

    /**
     * wins, losses and draws are not updated here, so the floor check sees the record as it stood
     * before this result.
     */
    public final void applyResult(float opponentRating, boolean useRating, float actualScore, int equityDiff) {
        float score = Math.min(actualScore, 1.0f);
        float delta = rating;
        float expected = expectedScore(opponentRating, equityDiff, useRating);
        float kFactor = kFactor();
        rating = Math.max(0.0f, (score - expected) * kFactor + rating);
        rating = Math.min((float)ratingCap, rating);
        float winRate = winRate();
        if (rating < 1287.0f && (double) winRate > 0.5 && wins > 10) {
            rating = 1287 + (int) (winRate * 100.0);
        }
        ratingDelta = rating - delta;
    }

    @Override
    public final String toString() {
        return serialize(true, true);
    }

    /**
     * With fewer than eight parts, reading stops at the first missing index, the outer catch
     * prints the stack trace and the partly filled object is returned. Unparsable numbers keep
     * their defaults.
     */
    public static PlayerRating parse(String data) {
        String[] parts = data.split(";");
        PlayerRating rating = new PlayerRating();
        try {
            String part = parts[0];
            rating.version = 1;
            try { rating.version = Integer.parseInt(part); } catch (Exception e) {}

            part = parts[1];
            // A bad rating field yields 0 here, not the constructor's 1287.
            rating.rating = 0.0f;
            try { rating.rating = Float.parseFloat(part); } catch (Exception e) { e.printStackTrace(); }

            part = parts[2];
            rating.timestamp = 0L;
            try { rating.timestamp = Long.parseLong(part); } catch (Exception e) {}

            part = parts[3];
            rating.wins = 0;
            try { rating.wins = Integer.parseInt(part); } catch (Exception e) {}

            part = parts[4];
            rating.losses = 0;
            try { rating.losses = Integer.parseInt(part); } catch (Exception e) {}

            part = parts[5];
            rating.draws = 0;
            try { rating.draws = Integer.parseInt(part); } catch (Exception e) {}

            part = parts[6];
            rating.lastPlayed = 0;
            try { rating.lastPlayed = Long.parseLong(part); } catch (Exception e) {}

            rating.note = parts[7];
            // Index 8 is skipped, and later fields are read only when present, so shorter strings
            // keep the constructor defaults.
            if (parts.length > 9) rating.tag = parts[9];
            if (parts.length > 10) { rating.bonus = 0; try { rating.bonus = Integer.parseInt(parts[10]); } catch (Exception e) {} }
            if (parts.length > 11) { rating.rank = 0; try { rating.rank = Integer.parseInt(parts[11]); } catch (Exception e) {} }
            if (parts.length > 12) { rating.penalty = 0; try { rating.penalty = Integer.parseInt(parts[12]); } catch (Exception e) {} }
            if (parts.length > 13) { rating.seed = -1; try { rating.seed = Integer.parseInt(parts[13]); } catch (Exception e) {} }
            if (parts.length > 14) { rating.ranked = false; try { if (Integer.parseInt(parts[14]) > 0) rating.ranked = true; } catch (Exception e) {} }
            if (parts.length > 15) { rating.flagged = false; try { if (Integer.parseInt(parts[15]) > 0) rating.flagged = true; } catch (Exception e) {} }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rating;
    }
}
