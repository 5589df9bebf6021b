// Stand-in for myTarget SDK: AdLoader, members its callers use.
package ads;

public class AdLoader {
    public void destroy() { }
    public static ads.AdLoader create(ads.AdSlot a0, int a1, Object a2, android.content.Context a3) { return null; }
}
