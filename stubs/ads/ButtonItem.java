// Stand-in for myTarget SDK: one item of an ad's action list (title, urls, action flag).
package ads;

public class ButtonItem {
    public String title;
    public String url;
    public String trackingUrl;
    public boolean hasAction;
}
