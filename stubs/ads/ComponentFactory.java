// Stand-in for myTarget SDK: builds a banner component from its JSON (none: no ad is ever loaded).
package ads;

import android.content.Context;
import org.json.JSONObject;

public class ComponentFactory {
    public final RequestConfig2 config;
    public final Object state;
    public final Context context;
    public final int kind;

    public ComponentFactory(RequestConfig2 config, Object state, Context context, int kind) {
        this.config = config;
        this.state = state;
        this.context = context;
        this.kind = kind;
    }

    public AdComponent create(String mraidJs, JSONObject json) {
        return null;
    }
}
