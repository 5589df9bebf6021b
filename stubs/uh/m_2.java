// Stand-in for OkHttp's HttpUrl (release-build name): an http or https URL.
package uh;

import java.net.URI;

public final class m_2 {
    public final URI uri;

    public m_2(URI uri) {
        this.uri = uri;
    }

    /**
     * Gives the scheme as written, unlike OkHttp, whose scheme is only lowercase http or https.
     */
    public String scheme() {
        return uri.getScheme();
    }

    public String host() {
        return uri.getHost();
    }

    public int port() {
        int port = uri.getPort();
        return port != -1 ? port : "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && uri.equals(((m_2) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
