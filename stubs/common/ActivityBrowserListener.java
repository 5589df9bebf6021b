// Stand-in for myTarget SDK: ActivityBrowserListener, members its callers use.
package common;

public class ActivityBrowserListener implements ads.BrowserListener {
    public Object activity;
}
