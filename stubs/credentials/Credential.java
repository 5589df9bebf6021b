// Stand-in for Play services auth: a credential request that can be parceled and run.
package credentials;

import android.os.Parcel;

public abstract class Credential extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    // Runs the request; with no Play services there is nothing to run it against.
    public void execute(Object callback) {
        throw new IllegalStateException("Play services are not available.");
    }
}
