// Stand-in for Play services basement: writes a typed parcelable.
package u9;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
    public static void writeTyped(Parcel dest, Parcelable p) {
        parcel.ParcelHelper.writeParcelable(dest, p);
    }
}
