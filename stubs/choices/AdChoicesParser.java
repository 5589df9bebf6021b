// Stand-in for myTarget SDK: AdChoicesParser, members its callers use.
package choices;

public class AdChoicesParser {
    public static Object parse(org.json.JSONObject a0, Object a1, java.lang.String a2, int a3, Object a4, android.content.Context a5) { return null; }
}
