// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (release-build name): c is the
// clip, d the source; before API 31 there is no platform ContentInfo.
package o0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import content.ContentBuilder;
import content.ContentPayload;

public final class d_2 implements ContentBuilder {
    public ClipData c;
    public int d;
    public int e;
    public Uri f;
    public Bundle g;

    @Override
    public ContentPayload build() {
        final ClipData clip = c;
        final int source = d;
        final int flags = e;
        // Unlike androidx, the link URI and extras set on this builder are not carried into the
        // built payload.
        return new ContentPayload(new ContentInfoImpl() {
            @Override
            public ClipData getClip2() {
                return clip;
            }

            @Override
            public int getContentSource() {
                return source;
            }

            @Override
            public int getContentFlags() {
                return flags;
            }

            @Override
            public ContentInfo getContentInfo() {
                return null;
            }
        });
    }

    @Override
    public void setLinkUri(Uri uri) {
        f = uri;
    }

    @Override
    public void setFlags(int flags) {
        e = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        g = extras;
    }
}
