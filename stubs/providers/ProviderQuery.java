// Stand-in for Jetpack core's FontProvider content-provider client (release-build name).
package providers;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] queryExtras);

    void close();
}
