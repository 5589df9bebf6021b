// Stand-in for androidx.core's InputContentInfoCompat (pre-API 25 form): the content URI, its description and link.
package m5;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
