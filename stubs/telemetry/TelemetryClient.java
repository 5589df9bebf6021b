// Stand-in for Play services base: the telemetry logging client.
package telemetry;

public class TelemetryClient extends com.google.android.gms.common.internal.f_2 {
}
