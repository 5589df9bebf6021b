// Stand-in for Play services base: ApiException under another name.
package api;

import com.google.android.gms.common.api.Status;

public class ApiError extends ApiFailure {
    public ApiError(Status status) {
        super(status);
    }
}
