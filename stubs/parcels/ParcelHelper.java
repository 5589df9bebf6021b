// Stand-in for Play services basement: the parcel writers of binder calls.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    // The presence flag written before a parcelable.
    public static final int marker = 1;

    public static void writeParcelable(Parcel dest, Parcelable p) {
        parcel.ParcelHelper.writeParcelable(dest, p);
    }
}
