// Stand-in for myTarget SDK: ComponentFactory, members its callers use.
package ads;

public class ComponentFactory {
    public ComponentFactory(ads.RequestConfig2 a0, Object a1, android.content.Context a2, int a3) { }
    public ads.AdComponent create(java.lang.String a0, org.json.JSONObject a1) { return null; }
}
