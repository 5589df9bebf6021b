// Stand-in for Play services basement: Codecs.createParcelable, reads a parcelable from a reply.
package binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnimationEndListener {
    public static Object unparcel(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
