// Stand-in for ExoPlayer's SCTE-35 PrivateCommand: read from a Parcel.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;

public final class PrivateCommand {
    public final long ptsAdjustment;
    public final long identifier;
    public final byte[] commandBytes;

    public PrivateCommand(Parcel in) {
        ptsAdjustment = in.readLong();
        identifier = in.readLong();
        commandBytes = in.createByteArray();
    }
}
