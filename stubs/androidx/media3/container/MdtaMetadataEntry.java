// Stand-in for media3 MdtaMetadataEntry: an mdta key/value read from a Parcel.
package androidx.media3.container;

import android.os.Parcel;

public class MdtaMetadataEntry {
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
