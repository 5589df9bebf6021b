// Stand-in for androidx.core's ContentInfoCompat: content handed to a view, over its Compat impl.
package content;

import o0.ContentInfoImpl;

public final class ContentPayload {
    public final ContentInfoImpl impl;

    public ContentPayload(ContentInfoImpl impl) {
        this.impl = impl;
    }
}
