/*
 * A single Comparator whose ordering is picked by the kind passed to the constructor. compare
 * switches on that kind and casts both arguments to the type it expects, so a mismatched type
 * throws ClassCastException. Some kinds compare fields directly, one range delegates to static
 * comparison methods in other classes, and the last kinds rank lists of tracks. Any kind above 28
 * uses the default branch.
 */
package ads;

import android.net.wifi.ScanResult;

import chain.ComparisonBuilder;
import entries.PriorityEntry;
import ranking.ScoredItem;
import timeline.IndexedEntry;
import timeline.TimedEntry;
import tracks.ComparableTrack;
import tracks.TrackComparator;
import tracks.TrackEntry;
import tracks.VideoTrack;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import yads.a13;
import yads.b13;
import yads.bf1;
import yads.ef0;
import yads.gj0;
import yads.hf0;
import yads.if0;
import yads.jj0;
import yads.jt;
import yads.lo3;
import yads.mo3;
import yads.mx0;
import yads.to;
import yads.to3;
import yads.uo;
import yads.vo;
import yads.xe0;
import yads.zr;

public final class SortComparator implements Comparator {
    /**
     * Fixed per instance; it selects the case in compare.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.kind) {
            case 0: {
                File secondFile = (File)second;
                File firstFile = (File)first;
                // Newest file first, because the arguments are swapped: with first modified at 100
                // and second at 200 the result is positive, so the file modified at 200 sorts
                // first.
                return Long.compare(secondFile.lastModified(), firstFile.lastModified());
            }
            case 1: {
                ScanResult firstResult = (ScanResult) first;
                ScanResult secondResult = (ScanResult) second;
                // Strongest signal first; with levels -70 and -40, -40 - (-70) = 30, so the -40
                // result sorts first.
                return secondResult.level - firstResult.level;
            }
            case 2: {
                RangeItem firstItem = (RangeItem) first;
                RangeItem secondItem = (RangeItem) second;
                return com.google.android.gms.internal.play_billing.g0_2.e(secondItem.order, firstItem.order);
            }
            case 3:
                return com.my.tracker.obfuscated.l_2.b((ScanResult) first, (ScanResult) second);
            case 4: {
                PriorityEntry firstEntry = (PriorityEntry)first;
                PriorityEntry secondEntry = (PriorityEntry)second;
                // Ascending priority, with ties broken by the key's string order.
                int result = Integer.compare(firstEntry.priority, secondEntry.priority);
                return result == 0 ? firstEntry.key.compareTo(secondEntry.key) : result;
            }
            case 5: {
                ScoredItem firstItem = (ScoredItem) first;
                ScoredItem secondItem = (ScoredItem) second;
                // Descending score.
                return Integer.compare(secondItem.score, firstItem.score);
            }
            // Kinds 6 through 21 delegate to static helpers, and the ordering is defined there.
            case 6:
                return b13.a((a13) first, (a13) second);
            case 7:
                return b13.b((a13) first, (a13) second);
            case 8:
                return bf1.a((zr) first, (zr) second);
            case 9:
                return hf0.a((hf0) first, (hf0) second);
            case 10:
                return hf0.b((hf0) first, (hf0) second);
            case 11:
                return ef0.a((List) first, (List) second);
            case 12:
                return xe0.a((List) first, (List) second);
            case 13:
                return hf0.a((List) first, (List) second);
            case 14:
                return if0.a((Integer) first, (Integer) second);
            case 15:
                return if0.b((Integer) first, (Integer) second);
            case 16:
                return jj0.a((gj0) first, (gj0) second);
            case 17:
                return jt.a((jt) first, (jt) second);
            case 18:
                return mo3.a((mo3) first, (mo3) second);
            case 19:
                return to.a((mx0) first, (mx0) second);
            case 20:
                return to3.a((lo3) first, (lo3) second);
            case 21:
                return vo.a((uo) first, (uo) second);
            case 22: {
                byte[] firstBytes = (byte[])first;
                byte[] secondBytes = (byte[])second;
                // Shorter arrays sort first. Arrays of equal length are ordered by their first
                // differing byte as a signed value; for example, {1,-1} against {1,2} gives -1 - 2
                // = -3.
                if(firstBytes.length != secondBytes.length) {
                    return firstBytes.length - secondBytes.length;

                } else {
                    int index = 0;

                    while(true) {
                        if(index < firstBytes.length) {
                            if(firstBytes[index] != secondBytes[index]) {
                                return firstBytes[index] - secondBytes[index];

                            }

                            ++index;
                            continue;
                        }

                        return 0;

                    }

                }
            }
            case 23: {
                IndexedEntry firstEntry = (IndexedEntry)first;
                IndexedEntry secondEntry = (IndexedEntry)second;
                // Ascending by the index in each entry's info.
                return Integer.compare(firstEntry.info.index, secondEntry.info.index);

            }
            case 24: {
                TimedEntry firstEntry = (TimedEntry) first;
                TimedEntry secondEntry = (TimedEntry) second;
                // Ascending timestamp.
                return Long.compare(firstEntry.timestamp, secondEntry.timestamp);
            }
            case 25: {
                androidx.media3.common.b_2 firstFormat = (androidx.media3.common.b_2) first;
                androidx.media3.common.b_2 secondFormat = (androidx.media3.common.b_2) second;
                return secondFormat.i - firstFormat.i;
            }
            case 26: {
                Integer firstValue = (Integer)first;
                Integer secondValue = (Integer)second;
                // -1 sorts before every other value and the rest ascend, so [5, -1, 2] sorts to
                // [-1, 2, 5].
                if(firstValue == -1) {
                    return secondValue.intValue() == -1 ? 0 : -1;
                } else {
                    return secondValue.intValue() == -1 ? 1 : firstValue.intValue() - secondValue.intValue();
                }
            }
            case 27: {
                List firstList = (List)first;
                List secondList = (List)second;
                // Lists are ordered by the rank of their first element, so an empty list throws.
                TrackEntry firstTrack = (TrackEntry)firstList.get(0);
                TrackEntry secondTrack = (TrackEntry)secondList.get(0);
                return Integer.compare(firstTrack.rank, secondTrack.rank);

            }
            case 28: {
                List firstList = (List)first;
                List secondList = (List)second;
                // Each list is represented by its largest element under natural order; an empty
                // list makes Collections.max throw NoSuchElementException.
                ComparableTrack firstBest = (ComparableTrack)Collections.max(firstList);
                ComparableTrack secondBest = (ComparableTrack)Collections.max(secondList);
                return firstBest.compareWith(secondBest);

            }
            default: {
                // Chains three comparisons in order: VideoTrack.compareTracks on each list's
                // maximum under TrackComparator(1), then list size, then the maxima under
                // TrackComparator(2).
                List firstList = (List)first;
                List secondList = (List)second;
                return ComparisonBuilder.of(VideoTrack.compareTracks((VideoTrack)Collections.max(firstList, new TrackComparator(1)), (VideoTrack)Collections.max(secondList, new TrackComparator(1))))
                        .compare(firstList.size(), secondList.size())
                        .compare((VideoTrack)Collections.max(firstList, new TrackComparator(2)), (VideoTrack)Collections.max(secondList, new TrackComparator(2)), new TrackComparator(2))
                        .result();

            }
        }
    }
}
