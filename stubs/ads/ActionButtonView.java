// Stand-in for myTarget SDK: ActionButtonView, members its callers use.
package ads;

public class ActionButtonView {
    public ads.ViewActionListener listener;
}
