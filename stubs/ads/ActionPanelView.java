// Stand-in for myTarget SDK: ActionPanelView, members its callers use.
package ads;

public class ActionPanelView {
    public ads.ViewActionListener listener;
}
