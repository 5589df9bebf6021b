// Stand-in for ExoPlayer 2 DefaultHttpDataSource.Factory (release-build name): request settings for the sources it makes.
package http;

import upstream.Source;

public final class HttpSourceFactory implements upstream.SourceFactory {
    public Object requestProperties;
    public int connectTimeoutMs;
    public int readTimeoutMs;
    public String userAgent;

    @Override
    public Source createSource() {
        return new HttpSource(this);
    }

    public static final class HttpSource implements Source {
        public final HttpSourceFactory settings;

        HttpSource(HttpSourceFactory settings) {
            this.settings = settings;
        }
    }
}
