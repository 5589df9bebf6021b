// Stand-in for Google Mobile Ads' stored app settings (zzbyu): the settings JSON and when it was fetched.
package com.google.android.gms.internal.ads;

public final class zzbyu {
    private final String json;
    private final long lastUpdateMs;

    public zzbyu(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }

    public long zza() {
        return lastUpdateMs;
    }

    public String zzc() {
        return json;
    }
}
