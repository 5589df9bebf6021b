// Stand-in for myTarget SDK: MraidBridge, members its callers use.
package ads;

public class MraidBridge {
    public void track(ads.CardItem a0, android.content.Context a1) { }
}
