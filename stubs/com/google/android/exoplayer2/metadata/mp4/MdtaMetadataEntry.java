// Stand-in for ExoPlayer's MdtaMetadataEntry (legacy exoplayer2 copy): read from a Parcel as the media3 copy reads it.
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;

public final class MdtaMetadataEntry extends androidx.media3.container.MdtaMetadataEntry {
    public MdtaMetadataEntry(Parcel in) {
        super(in);
    }
}
