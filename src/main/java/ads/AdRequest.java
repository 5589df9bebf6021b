/*
 * Holds one ad request: a fixed key, title and url, plus a mutable token, headers, listener,
 * timeout and progress.
 */
package ads;

public final class AdRequest {

    public final String key;
    public final String title;
    public final String url;
    public java.lang.String token;

    public final ads.RequestBuilder queue;
    public final java.util.HashMap headers;
    public int timeoutMs;
    public app.holder2.AdEventListener listener;
    public float progress;

    public AdRequest(String key, String title, String url) {
        this.queue = new ads.RequestBuilder(1);
        this.headers = new java.util.HashMap();
        // Defaults are a 10000 ms timeout, zero progress, an empty header map and a RequestBuilder
        // built with 1.
        this.timeoutMs = 10000;
        this.progress = 0f;
        this.key = key;
        this.title = title;
        this.url = url;
    }
}
