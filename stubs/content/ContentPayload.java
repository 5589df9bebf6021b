// Stand-in for androidx.core's ContentInfoCompat: content handed to a view, over its Compat impl.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

import o0.ContentInfoImpl;

public final class ContentPayload {
    public final ContentInfoImpl impl;

    public ContentPayload(ContentInfoImpl impl) {
        this.impl = impl;
    }

    /** The API 31 form: everything is read from the platform ContentInfo. */
    public static ContentPayload wrap(final ContentInfo info) {
        return new ContentPayload(new ContentInfoImpl() {
            @Override
            public ClipData getClip2() {
                return info.getClip();
            }

            @Override
            public int getContentSource() {
                return info.getSource();
            }

            @Override
            public int getContentFlags() {
                return info.getFlags();
            }

            @Override
            public ContentInfo getContentInfo() {
                return info;
            }
        });
    }
}
