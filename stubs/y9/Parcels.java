// Stand-in for Play services basement: the parcel writers of binder calls.
package y9;

import android.os.Parcel;
import android.os.Parcelable;

public final class Parcels {
    public static void writeParcelable(Parcel dest, Parcelable p) {
        parcel.ParcelHelper.writeParcelable(dest, p);
    }

    public static void writeBinder(Parcel dest, Object binder) {
        parcel.ParcelHelper.writeBinder(dest, binder);
    }
}
