// Stand-in for myTarget SDK: InterstitialHolder, members its callers use.
package app.dispatch;

public class InterstitialHolder {
    public void handleUrl(android.net.Uri a0) { }
    public boolean pageLoaded;
    public Object controller;
    public Object webViewHolder;
    public void injectJavaScript(java.lang.String a0) { }
    public static String formatPosition(android.graphics.Rect r) { return r.left + "," + r.top + "," + r.width() + "," + r.height(); }
    public static String formatSize(android.graphics.Rect r) { return r.width() + "," + r.height(); }
    public Object presenter;
    public void notifyViewable(boolean a0) { }
}
