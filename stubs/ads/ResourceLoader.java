// Stand-in for myTarget SDK: ResourceLoader, members its callers use.
package ads;

public class ResourceLoader {
    public ResourceLoader(ads.RequestConfig2 a0, Object a1, android.content.Context a2) { }
    public ads.Keyframe parseKeyframe(org.json.JSONObject a0, float a1) { return null; }
    public android.content.Context context;
    public ads.ImageCache cache;
    public ads.ViewBuilder builder;
    public void load(java.lang.Object a0, org.json.JSONObject a1, java.lang.String a2, float a3) { }
}
