// Stand-in for media3 Mp4TimestampData: creation and modification times read from a Parcel.
package androidx.media3.container;

import android.os.Parcel;

public final class Mp4TimestampData {
    public final long creationTimestampSeconds;
    public final long modificationTimestampSeconds;
    public final long timescale;

    public Mp4TimestampData(Parcel in) {
        creationTimestampSeconds = in.readLong();
        modificationTimestampSeconds = in.readLong();
        timescale = in.readLong();
    }
}
