// Stand-in for myTarget SDK: opens a url in the browser.
package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UrlLauncher {
    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
