// Stand-in for myTarget SDK: CardHolder, members its callers use.
package ads;

public class CardHolder {
    public ads.PlaybackController controller;
    public void reset() { }
    public Object banner;
    public Object renderer;
    public android.view.View view;
    public void setExpanded(boolean a0) { }
    public boolean active;
    public void setActive(boolean active) { this.active = active; }
}
