// Stand-in for a Yandex Mobile Ads internal (ut1): the SDK's initializer. The stand-in SDK needs no initializing step.
package yads;

import android.content.Context;

public class ut1 {
    public static void a(ut1 initializer, Context context, l00 listener) {
    }
}
