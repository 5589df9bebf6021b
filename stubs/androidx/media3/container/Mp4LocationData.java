// Stand-in for media3 Mp4LocationData: latitude and longitude read from a Parcel.
package androidx.media3.container;

import android.os.Parcel;

public final class Mp4LocationData {
    public final float latitude;
    public final float longitude;

    public Mp4LocationData(Parcel in) {
        latitude = in.readFloat();
        longitude = in.readFloat();
    }
}
