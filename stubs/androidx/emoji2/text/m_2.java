// Stand-in for emoji2's background loader callback (release-build name): passes the outcome on and
// then shuts the loading executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import emoji.MetadataLoaderCallback;

public final class m_2 implements MetadataLoaderCallback {
    public final MetadataLoaderCallback a;
    public final ThreadPoolExecutor b;

    public m_2(MetadataLoaderCallback callback, ThreadPoolExecutor executor) {
        this.a = callback;
        this.b = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            a.onLoaded(metadataRepo);
        } finally {
            b.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            a.onFailed(throwable);
        } finally {
            b.shutdown();
        }
    }
}
