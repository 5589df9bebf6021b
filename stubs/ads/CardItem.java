// Stand-in for myTarget SDK: a card banner (its click target, browser mode, stats and AdChoices).
package ads;

public class CardItem extends adsdk.Banner {
    public String target;
    public boolean internalBrowser;
    public Object adChoices;
    public Object builder;
}
