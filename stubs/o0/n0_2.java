// Stand-in for androidx.core's ViewCompat (release-build name): k hands content to a view's receiver
// and returns what it did not take (all of it when there is no platform ContentInfo).
package o0;

import android.view.ContentInfo;
import android.view.View;

import content.ContentPayload;

public final class n0_2 {
    private n0_2() {
    }

    public static ContentPayload k(View view, ContentPayload payload) {
        ContentInfo info = payload.impl.getContentInfo();
        if (info == null) {
            return payload;
        }
        ContentInfo remaining = view.performReceiveContent(info);
        if (remaining == null) {
            return null;
        }
        return remaining == info ? payload : ContentPayload.wrap(remaining);
    }
}
