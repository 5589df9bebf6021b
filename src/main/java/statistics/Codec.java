package statistics;

import game.rating.CounterStats;
import holder.LongHolder;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.TreeMap;

/**
 * Results against the computer, one CounterStats per difficulty slot (1 up to the number of
 * levels), kept in the preferences as the text toString writes.
 */
public final class Codec {
    public final Hashtable<Integer, CounterStats> entries = new Hashtable<>();

    /**
     * Reads "slot total won lost drawn sum minimum mars" records separated by ';'. Slots the text
     * lacks start empty; unreadable records are skipped.
     */
    public static Codec parse(int levels, String data) {
        Codec codec = new Codec();
        for (int slot = 1; slot <= levels; slot++) {
            codec.entries.put(slot, new CounterStats(slot));
        }
        for (String record : data.split(";")) {
            String[] f = record.trim().split(" ");
            if (f.length != 8) {
                continue;
            }
            try {
                CounterStats stats = new CounterStats(Integer.parseInt(f[0]));
                stats.totalCount = Integer.parseInt(f[1]);
                stats.zeroCount = Integer.parseInt(f[2]);
                stats.oneCount = Integer.parseInt(f[3]);
                stats.twoCount = Integer.parseInt(f[4]);
                stats.sum = new LongHolder(Long.parseLong(f[5]));
                stats.minimum = new LongHolder(Long.parseLong(f[6]));
                stats.sharedCount = Integer.parseInt(f[7]);
                codec.entries.put(stats.slot, stats);
            } catch (NumberFormatException e) {
                // skipped
            }
        }
        return codec;
    }

    /** The slots in ascending order. */
    public List<CounterStats> getCounters() {
        return new ArrayList<>(new TreeMap<>(entries).values());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (CounterStats stats : getCounters()) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(stats);
        }
        return sb.toString();
    }
}
