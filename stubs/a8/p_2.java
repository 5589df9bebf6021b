// Stand-in for OkHttp's Request (release-build name): url, method, headers, body and tags.
package a8;

import java.util.Map;

import uh.HeaderList;
import uh.m_2;
import uh.r_2;

public final class p_2 {
    public final m_2 url;
    public final String method;
    public final HeaderList headers;
    public final r_2 body;
    public final Map tags;

    public p_2(m_2 url, String method, HeaderList headers, r_2 body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
