/*
 * As a CueResolver, keeps entries in start-time order and answers which entry is active at a time
 * and when the active set next or last changes. A CueEntry endUs of -9223372036854775807
 * (Long.MIN_VALUE + 1) means the entry has no end. The same list also holds chat history:
 * addMessage appends LabelValue entries, which BoardActivity reads back for the chat dialog.
 */
package app.zalnovio.glue;

import codec.ByteCodec;
import app.media.CueResolver;
import app.media.collect.EmptyList;
import app.media.collect.FrozenList;
import app.media.collect.ListBuilder;
import app.media.collect.ListUtil;
import app.media.cues.CueEntry;
import app.media.util.Assertions;
import config.Serializer;
import app.text.Strings;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.g0_2;

public final class CueTimeline implements CueResolver {
    /**
     * Must be assigned before use; add keeps CueEntry items sorted by startUs, and every linear
     * scan below relies on that order.
     */
    public ArrayList cues;

    @Override
    public boolean add(CueEntry cueEntry, long j) {
        ArrayList list = this.cues;
        long j2 = cueEntry.startUs;
        Assertions.checkArgument(j2 != -9223372036854775807L);
        boolean z;
        if (j2 <= j) {
            long j3 = cueEntry.endUs;
            if (j3 == -9223372036854775807L || j < j3) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        for (int size = list.size() - 1; size >= 0; size--) {
            if (j2 >= ((CueEntry) list.get(size)).startUs) {
                list.add(size + 1, cueEntry);
                return z;
            }
            if (((CueEntry) list.get(size)).startUs <= j) {
                z = false;
            }
        }
        list.add(0, cueEntry);
        return z;
    }

    @Override
    public long getNextCueChangeTime(long j) {
        ArrayList list = this.cues;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (j < ((CueEntry) list.get(0)).startUs) {
            return ((CueEntry) list.get(0)).startUs;
        }
        for (int i = 1; i < list.size(); i++) {
            CueEntry cueEntry = (CueEntry) list.get(i);
            long j2 = cueEntry.startUs;
            long j3 = cueEntry.startUs;
            if (j < j2) {
                long j4 = ((CueEntry) list.get(i - 1)).endUs;
                if (j4 != -9223372036854775807L && j4 > j && j4 < j3) {
                    return j4;
                }
                return j3;
            }
        }
        long j5 = ((CueEntry) ListUtil.last(list)).endUs;
        if (j5 != -9223372036854775807L && j < j5) {
            return j5;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public FrozenList getCuesAt(long j) {
        int indexOfFirstCueAfter = getIndexOfFirstCueAfter(j);
        if (indexOfFirstCueAfter == 0) {
            ListBuilder listBuilder = FrozenList.BUILDER;
            return EmptyList.INSTANCE;
        }
        ArrayList list = this.cues;
        indexOfFirstCueAfter--;
        CueEntry cueEntry = (CueEntry) list.get(indexOfFirstCueAfter);
        long j2 = cueEntry.endUs;
        if (j2 != -9223372036854775807L && j >= j2) {
            ListBuilder listBuilder2 = FrozenList.BUILDER;
            return EmptyList.INSTANCE;
        }
        return cueEntry.cues;
    }

    @Override
    public void clear() {
        this.cues.clear();
    }

    @Override
    public long getPreviousCueChangeTime(long j) {
        ArrayList list = this.cues;
        if (list.isEmpty() || j < ((CueEntry) list.get(0)).startUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < list.size(); i++) {
            long j2 = ((CueEntry) list.get(i)).startUs;
            if (j == j2) {
                return j2;
            }
            if (j < j2) {
                CueEntry cueEntry = (CueEntry) list.get(i - 1);
                long j3 = cueEntry.endUs;
                return (j3 == -9223372036854775807L || j3 > j) ? cueEntry.startUs : j3;
            }
        }
        CueEntry cueEntry2 = (CueEntry) ListUtil.last(list);
        long j4 = cueEntry2.endUs;
        return (j4 == -9223372036854775807L || j < j4) ? cueEntry2.startUs : j4;
    }

    @Override
    public void discardCuesBefore(long j) {
        int indexOfFirstCueAfter = getIndexOfFirstCueAfter(j);
        if (indexOfFirstCueAfter > 0) {
            this.cues.subList(0, indexOfFirstCueAfter).clear();
        }
    }

    /**
     * Stores nothing when g0_2.B(str2) is true; otherwise the first character of the text is
     * upper-cased before storing.
     */
    public void addMessage(String str, String str2) {
        ArrayList list = this.cues;
        if (g0_2.B(str2)) {
            return;
        }
        if (str2 != null && str2.length() >= 1) {
            str2 = str2.substring(0, 1).toUpperCase() + str2.substring(1);
        }
        // consecutive messages from the same sender are merged into one entry
        if (list.size() > 0 && ((LabelValue) ByteCodec.fromEnd(1, list)).label.equals(str)) {
            LabelValue labelValue = (LabelValue) ByteCodec.fromEnd(1, list);
            labelValue.value = g0_2.T(labelValue.value, ".");
            // The new text is joined after the adjusted old text with ". " between them.
            labelValue.value = Strings.concat(new StringBuilder(), labelValue.value, ". ", str2);
            return;
        }
        // The oldest entry is dropped only when the size equals maxChatEntries exactly, so the
        // list stays at that size once it reaches it.
        if (list.size() == Serializer.maxChatEntries) {
            list.remove(0);
        }
        LabelValue labelValue2 = new LabelValue();
        labelValue2.label = str;
        labelValue2.value = str2;
        list.add(labelValue2);
    }

    /**
     * Linear scan that returns the index of the first entry starting after j, or the list size
     * when none does. For starts 0, 10 and 20, j 10 gives 2 and j -1 gives 0.
     */
    public int getIndexOfFirstCueAfter(long j) {
        ArrayList list = this.cues;
        for (int i = 0; i < list.size(); i++) {
            if (j < ((CueEntry) list.get(i)).startUs) {
                return i;
            }
        }
        return list.size();
    }
}
