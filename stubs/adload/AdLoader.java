// Stand-in for myTarget SDK: an ad load in progress (its listener, slot state and engine).
package adload;

import android.content.Context;

public class AdLoader {
    public Object listener;
    public Object viewState;
    public Object settings;
    public Object engine;
    public Context context;
    public boolean enabled;
}
