// Stand-in for Google Mobile Ads' internal flag (zzbbe): a named setting with its default value.
package com.google.android.gms.internal.ads;

public class zzbbe<T> {
    public final String name;
    public final T defaultValue;

    public zzbbe(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
