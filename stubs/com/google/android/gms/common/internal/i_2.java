// Stand-in for a release-merged class named like Play services basement: a (scheme b, value c) descriptor.
package com.google.android.gms.common.internal;

public class i_2 {
    public final String b;
    public final String c;

    public i_2(String b, String c) {
        this.b = b;
        this.c = c;
    }
}
