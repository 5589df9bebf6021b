// Stand-in for myTarget SDK: DicePanel, a view that takes swipes.
package ads;

public class DicePanel extends android.view.View implements SwipeListener {
    public boolean userClicked;

    public DicePanel(android.content.Context context) {
        super(context);
    }
}
