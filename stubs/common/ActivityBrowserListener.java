// Stand-in for myTarget SDK: the in-app browser's listener, which finishes its activity.
package common;

public class ActivityBrowserListener implements ads.BrowserListener {
    public Object activity;
}
