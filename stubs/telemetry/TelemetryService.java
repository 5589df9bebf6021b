// Stand-in for Play services base: the telemetry service proxy.
package telemetry;

import android.os.IBinder;

public class TelemetryService extends binder.BaseProxy {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
