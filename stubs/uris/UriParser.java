// Stand-in for Firebase Storage: the parser of a "gs://bucket/path" location.
package uris;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public final class UriParser {
    public static Uri parse(String location) throws UnsupportedEncodingException {
        return Uri.parse(location);
    }
}
