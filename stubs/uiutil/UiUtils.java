// Stand-in for myTarget SDK's link opener: opens a URL in the system's viewer.
package uiutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UiUtils {
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
