// Stand-in for Play services base: the API-call side of a client (status mapping, request building, dispatch).
package credentials;

import com.google.android.gms.common.api.Status;

public interface PointStack {
    Exception toException(Status status);

    tasks.ResultTask request(api.DicePanel googleApi);

    void dispatch(credentials.Credential request, ipc.CallbackSet callbacks);
}
