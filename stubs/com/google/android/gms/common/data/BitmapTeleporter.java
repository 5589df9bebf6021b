// Stand-in for Play services base: BitmapTeleporter, a bitmap sent through a file descriptor.
package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;

public class BitmapTeleporter extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public final int version;
    public final ParcelFileDescriptor descriptor;
    public final int type;

    public BitmapTeleporter(int version, ParcelFileDescriptor descriptor, int type) {
        this.version = version;
        this.descriptor = descriptor;
        this.type = type;
    }
}
