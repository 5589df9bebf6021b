// Stand-in for ExoPlayer 2 ParsingLoadable (release-build name): a load of one URI, parsed on completion.
package loader;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicLong;

import datasource.Fetcher;

/**
 * Unlike ExoPlayer's ParsingLoadable, this stub has no load or cancelLoad, so it never reads the
 * URI or runs the parser.
 */
public class ParsingLoad implements Loadable {
    private static final AtomicLong NEXT_TASK_ID = new AtomicLong();

    public final long taskId = NEXT_TASK_ID.getAndIncrement();
    public final Fetcher dataSource;
    public final Spec spec;
    public final int type;
    public final Object parser;
    public Object result;

    public ParsingLoad(Fetcher dataSource, Uri uri, int type, Object parser) {
        this.dataSource = dataSource;
        this.spec = new Spec(uri);
        this.type = type;
        this.parser = parser;
    }

    public static final class Spec {
        public final Uri uri;

        Spec(Uri uri) {
            this.uri = uri;
        }
    }
}
