// Stand-in for myTarget SDK: reads the stats and resources of an ad banner's JSON (none: no ad is ever loaded).
package ads;

import android.content.Context;
import org.json.JSONObject;

public class ResourceLoader {
    public final RequestConfig2 config;
    public final Object state;
    public final Context context;
    public ImageCache cache;
    public ViewBuilder builder;

    public ResourceLoader(RequestConfig2 config, Object state, Context context) {
        this.config = config;
        this.state = state;
        this.context = context;
    }

    public void load(Object stack, JSONObject json, String id, float duration) {
    }

    public Keyframe parseKeyframe(JSONObject json, float duration) {
        return null;
    }
}
