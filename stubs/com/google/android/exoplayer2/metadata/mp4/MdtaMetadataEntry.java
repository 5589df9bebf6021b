// Stand-in for ExoPlayer's MdtaMetadataEntry (legacy exoplayer2 copy): an mdta key/value read from a Parcel.
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;

public final class MdtaMetadataEntry {
    public final String key;
    public final byte[] value;
    public final int localeIndicator;
    public final int typeIndicator;

    public MdtaMetadataEntry(Parcel in) {
        key = in.readString();
        value = in.createByteArray();
        localeIndicator = in.readInt();
        typeIndicator = in.readInt();
    }
}
