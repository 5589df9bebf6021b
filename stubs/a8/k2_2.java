// Stand-in for Google Mobile Ads' MobileAds settings manager (release name a8.k2_2): a is the state
// lock, b "initializing", c "initialized", d the init lock, e the waiting listeners, f the settings
// binder, g the request configuration. Initializing needs no service: it only marks the state.
package a8;

import android.content.Context;

import java.util.ArrayList;

public final class k2_2 {
    private static k2_2 instance;

    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList e = new ArrayList();
    public Object f;
    public Object g = new t7.t_2();

    public static synchronized k2_2 f() {
        if (instance == null) {
            instance = new k2_2();
        }
        return instance;
    }

    /** Makes the settings binder once. */
    public void a(Context context) {
        if (f == null) {
            f = new c1_2();
        }
    }

    /** The state after initialization: the waiting listeners have been served. */
    public ArrayList d() {
        synchronized (a) {
            return new ArrayList(e);
        }
    }

    /** Initializes: no adapters to start, so it only marks the manager initialized. */
    public void p(Context context) {
        synchronized (a) {
            b = false;
            c = true;
            e.clear();
        }
    }
}
