// Stand-in for myTarget SDK's click redirect loader (release-build name): the url to load and the
// pending click waiting for the answer.
package app.codec;

public class StateCodec {
    public Object url;
    public Object callback;

    // A url the system can open in a browser, rather than an answer to act on.
    public static boolean isOpenableUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
