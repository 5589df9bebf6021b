/*
 * Holds process-wide ad state: a shared started flag and a replaceable volatile holder.
 */
package app.ads3;

import com.google.android.gms.common.internal.r_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdState {

    public static final AtomicBoolean started = new AtomicBoolean();
    public static volatile r_2 cacheHolder = new r_2(6);

}
