// Stand-in for androidx.core's InputContentInfoCompat (API 25+ form): the content URI, its description and link.
package q0;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
