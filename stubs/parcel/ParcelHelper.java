// Stand-in for Play services basement: the parcel writers of binder calls.
package parcel;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeParcelable(Parcel parcel, Parcelable p) {
        if (p == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            p.writeToParcel(parcel, 0);
        }
    }

    public static void writeBinder(Parcel parcel, Object binder) {
        parcel.writeStrongBinder(binder == null ? null : binder instanceof IInterface ? ((IInterface) binder).asBinder() : (android.os.IBinder) binder);
    }
}
