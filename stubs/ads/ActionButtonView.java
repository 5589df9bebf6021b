// Stand-in for myTarget SDK: the action button of a native ad.
package ads;

public class ActionButtonView {
    public ViewActionListener listener;
}
