// Stand-in for Play services base: DataHolder, rows held in cursor windows.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public class DataHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public final int version;
    // Column names, column index by name, windows, status code, metadata, window start rows, row count.
    public final String[] c;
    public Bundle d;
    public final CursorWindow[] e;
    public final int f;
    public final Bundle g;
    public int[] h;
    public int i;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.version = version;
        this.c = columns;
        this.e = windows;
        this.f = statusCode;
        this.g = metadata;
    }
}
