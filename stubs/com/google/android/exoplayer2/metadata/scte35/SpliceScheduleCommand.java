// Stand-in for ExoPlayer's SCTE-35 SpliceScheduleCommand: scheduled events read from a Parcel.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class SpliceScheduleCommand {
    public final List<Event> events;

    public SpliceScheduleCommand(Parcel in) {
        int count = in.readInt();
        List<Event> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(new Event(in));
        }
        events = list;
    }

    public static final class Event {
        public final long spliceEventId;
        public final boolean spliceEventCancelIndicator;
        public final boolean outOfNetworkIndicator;
        public final boolean programSpliceFlag;
        /**
         * Play Billing's ExoPlayer counterpart keeps ComponentSplice objects here; this stub keeps
         * two-element long arrays, with the tag widened to long.
         */
        public final List<long[]> componentSpliceList;
        public final long utcSpliceTime;
        public final boolean autoReturn;
        public final long breakDurationUs;
        public final int uniqueProgramId;
        public final int availNum;
        public final int availsExpected;

        Event(Parcel in) {
            spliceEventId = in.readLong();
            spliceEventCancelIndicator = in.readByte() == 1;
            outOfNetworkIndicator = in.readByte() == 1;
            programSpliceFlag = in.readByte() == 1;
            int count = in.readInt();
            // Each component is its tag and its UTC splice time.
            List<long[]> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                list.add(new long[] {in.readInt(), in.readLong()});
            }
            componentSpliceList = list;
            utcSpliceTime = in.readLong();
            autoReturn = in.readByte() == 1;
            breakDurationUs = in.readLong();
            uniqueProgramId = in.readInt();
            availNum = in.readInt();
            availsExpected = in.readInt();
        }
    }
}
