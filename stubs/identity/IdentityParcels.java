// Stand-in for Play services auth: the parcel writer of Identity calls.
package identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentityParcels {
    public static final int version = 1;

    public static void writeParcelable(Parcel dest, Parcelable p) {
        parcel.ParcelHelper.writeParcelable(dest, p);
    }
}
