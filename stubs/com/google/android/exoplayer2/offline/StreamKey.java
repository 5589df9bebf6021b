// Stand-in for ExoPlayer's offline StreamKey: period, group and track indices read from a Parcel.
package com.google.android.exoplayer2.offline;

import android.os.Parcel;

public final class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int trackIndex;

    public StreamKey(Parcel in) {
        periodIndex = in.readInt();
        groupIndex = in.readInt();
        trackIndex = in.readInt();
    }
}
