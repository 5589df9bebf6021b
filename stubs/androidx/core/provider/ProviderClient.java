// Stand-in for androidx.core's FontsContractCompat content query wrapper (release package
// "fonts", moved here: a "fonts" folder of classes hides Robolectric's system fonts).
package androidx.core.provider;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
