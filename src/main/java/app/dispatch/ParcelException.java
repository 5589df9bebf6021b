/*
 * Unchecked exception for parcel failures; the Parcel constructor appends the parcel's current
 * data position and total data size to the message.
 */
package app.dispatch;

import android.os.Parcel;

public final class ParcelException extends RuntimeException {
    public ParcelException(String description, Parcel parcel) {
        super(description + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }

    public ParcelException() {}

    public ParcelException(String description) {
        super(description);
    }

    public ParcelException(String description, Throwable cause) {
        super(description, cause);
    }

    public ParcelException(Throwable cause) {
        super(cause);
    }
}
