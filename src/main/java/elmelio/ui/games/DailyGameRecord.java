package elmelio.ui.games;

import ads.TaggedWrapper;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class DailyGameRecord implements Serializable {
    //region Fields
    public String label;
    public float value;
    public long playedOn;
    public int count;
    public int secondCount;
    public float secondValue;
    public int mode;
    public String playerName;
    /**
     * Set once at construction from TaggedWrapper.now().
     */
    public final long created;
    //endregion

    //region Protected & Public

    public DailyGameRecord() {
        this.created = ((Date) TaggedWrapper.now().value).getTime();
    }

    /**
     * Walks newest-first and stops at the first record not matching today's day, month and year, so
     * records must be ordered oldest first. Only matching modes are counted; an empty list gives
     * 0.
     */
    public static int countSameDayGames(int mode, List<DailyGameRecord> records) {
        Date today = (Date) TaggedWrapper.today().value;
        int count = 0;
        for (int i = records.size() - 1; i >= 0; i--) {
            DailyGameRecord record = records.get(i);
            Date utilDate = new Date(record.playedOn);
            if (utilDate.getDate() != today.getDate()
                    || utilDate.getMonth() + 1 != today.getMonth() + 1
                    || utilDate.getYear() != today.getYear()) {
                break;
            }
            if (mode == record.mode) {
                count++;
            }
        }
        return count;
    }
    //endregion
}
