// Stand-in for androidx.core's ContentInfoCompat.Builder on API 31+ (release-build name): builds
// over the platform ContentInfo.Builder.
package ads;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import content.ContentBuilder;
import content.ContentPayload;

public final class y_2 implements ContentBuilder {
    public final ContentInfo.Builder a;

    public y_2(ClipData clip, int source) {
        this.a = new ContentInfo.Builder(clip, source);
    }

    @Override
    public ContentPayload build() {
        return ContentPayload.wrap(a.build());
    }

    @Override
    public void setLinkUri(Uri uri) {
        a.setLinkUri(uri);
    }

    @Override
    public void setFlags(int flags) {
        a.setFlags(flags);
    }

    @Override
    public void setExtras(Bundle extras) {
        a.setExtras(extras);
    }
}
