// Stand-in for Google Mobile Ads' intent utilities (release name c8.o0_2).
package c8;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class o0_2 {
    /** Starts the intent's activity. */
    public static void m(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Opens a test ad's link in a viewer; 5 is the code of an opened link. */
    public static int x(Uri uri, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return 5;
    }

    /** Marks the intent as a Custom Tabs intent, with no session. */
    public static void z(Context context, Intent intent) {
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }
    }
}
