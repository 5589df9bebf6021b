// Stand-in for OkHttp's HttpUrl.Builder: parse reads an http(s) URL, resolved against base when it
// is relative; build gives the HttpUrl.
package app.ads;

import java.net.URI;
import java.net.URISyntaxException;

public final class UrlBuilder {
    public final int kind;
    private URI uri;

    public UrlBuilder(int kind) {
        this.kind = kind;
    }

    public UrlBuilder parse(URI base, String input) {
        try {
            // java.net.URI rejects characters such as spaces that OkHttp percent-encodes, so this
            // stub throws where OkHttp accepts.
            URI parsed = new URI(input.trim());
            if (base != null && !parsed.isAbsolute()) {
                parsed = base.resolve(parsed);
            }
            String scheme = parsed.getScheme();
            if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
            }
            if (parsed.getHost() == null) {
                throw new IllegalArgumentException("Invalid URL host: \"" + input + "\"");
            }
            uri = parsed.normalize();
            return this;
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
    }

    public uh.m_2 build() {
        if (uri == null) {
            throw new IllegalStateException("url == null");
        }
        return new uh.m_2(uri);
    }
}
