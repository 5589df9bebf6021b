// Stand-in for Play services base: TelemetryData.
package com.google.android.gms.common.internal;

public class TelemetryData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
