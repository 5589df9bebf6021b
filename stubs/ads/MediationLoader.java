// Stand-in for myTarget SDK: loader of mediation network parameters.
package ads;

import android.content.Context;
import java.util.ArrayList;

public class MediationLoader {
    public final Object settings;
    public final ArrayList loaders;
    public final Context context;
    public final MediationCallback callback;
    public final int pendingCount;
    public Scheduler scheduler;

    // Runs the loaders' timeouts; no loader is ever registered, so it is never started.
    public interface Scheduler {
        void start(MediationLoader loader);
    }

    public MediationLoader(Object settings, ArrayList loaders, Context context, MediationCallback callback) {
        this.settings = settings;
        this.loaders = loaders;
        this.context = context;
        this.callback = callback;
        this.pendingCount = loaders.size();
    }

    public void complete() {
    }
}
