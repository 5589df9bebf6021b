// Stand-in for ExoPlayer's SmtaMetadataEntry: slow-motion capture rate read from a Parcel.
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;

public final class SmtaMetadataEntry {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadataEntry(Parcel in) {
        captureFrameRate = in.readFloat();
        svcTemporalLayerCount = in.readInt();
    }
}
