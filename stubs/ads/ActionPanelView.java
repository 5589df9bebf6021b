// Stand-in for myTarget SDK: the action panel of a native ad.
package ads;

public class ActionPanelView {
    public ViewActionListener listener;
}
