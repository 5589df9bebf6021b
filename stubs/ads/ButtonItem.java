// Stand-in for myTarget SDK: ButtonItem, members its callers use.
package ads;

public class ButtonItem {
    public String title;
    public java.lang.String trackingUrl;
    public java.lang.String url;
    public boolean hasAction;
}
