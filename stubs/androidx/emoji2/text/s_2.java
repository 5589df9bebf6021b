// Stand-in for emoji2's FontRequestMetadataLoader (release-build name): b the context, e the lock
// guarding g (the loading executor) and i (the callback); c() fetches the emoji font, a() cleans up.
package androidx.emoji2.text;

import android.content.Context;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

import emoji.MetadataLoaderCallback;

public abstract class s_2 implements k_2 {
    public final Context b;
    public final Object e = new Object();
    public Executor g;
    public MetadataLoaderCallback i;

    public s_2(Context context) {
        this.b = context.getApplicationContext();
    }

    public abstract FontsContract.FontInfo c();

    /** Clean-up after a load: the callback and the executor are dropped. */
    public void a() {
        synchronized (e) {
            i = null;
            g = null;
        }
    }
}
