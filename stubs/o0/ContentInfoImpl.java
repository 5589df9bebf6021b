// Stand-in for androidx.core's ContentInfoCompat.Compat: the content's clip, source and flags, and
// the platform ContentInfo when there is one (API 31+).
package o0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoImpl {
    ClipData getClip2();

    int getContentSource();

    int getContentFlags();

    ContentInfo getContentInfo();
}
