// Stand-in for androidx.core's FontsContractCompat content query wrapper.
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
