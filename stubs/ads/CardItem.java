// Stand-in for myTarget SDK: CardItem, members its callers use.
package ads;

public class CardItem extends adsdk.Banner {
    public boolean internalBrowser;
    public Object target;
    public Object adChoices;
    public Object builder;
}
