// Stand-in for Google Mobile Ads' AdOverlayInfoParcel: what an ad overlay opens. l is the overlay
// type, d its ad web view, c and w the click and overlay listeners, e the ad's host, b the launcher
// parameters, j the launch listener, n the SDK version info.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class AdOverlayInfoParcel implements Parcelable {
    public int l;
    public Object d;
    public ClickListener c;
    public OverlayListener w;
    public Host e;
    public zzc b;
    public b8.m_2 j;
    public VersionInfo n;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(l);
    }

    public interface ClickListener {
        void onAdClicked();
    }

    public interface OverlayListener {
        void zzr();
    }

    public interface Host {
        /** The context the ad runs in, or null. */
        Context zzi();
    }

    public static class VersionInfo {
        /** Whether the SDK runs from the client jar. */
        public boolean zzd;
    }
}
