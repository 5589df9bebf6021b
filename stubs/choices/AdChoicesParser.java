// Stand-in for myTarget SDK: parses a banner's AdChoices JSON (none: no ad is ever loaded).
package choices;

import android.content.Context;
import org.json.JSONObject;

public class AdChoicesParser {
    public static app.holder2.TaggedHolder parse(JSONObject json, Object previous, String slotId, int orientation, boolean logErrors, Context context) {
        return null;
    }
}
