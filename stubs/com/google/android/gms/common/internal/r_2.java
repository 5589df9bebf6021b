// Stand-in for a release-merged class named like Play services basement: a holder of the given kind.
package com.google.android.gms.common.internal;

public class r_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }
}
