// Stand-in for Play services base: ApiException, a failed API call with its status.
package api;

import com.google.android.gms.common.api.Status;

public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
