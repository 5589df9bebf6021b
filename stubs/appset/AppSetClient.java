// Stand-in for Play services AppSet: AppSetIdClient; its fallback is the legacy client.
package appset;

import com.google.android.gms.tasks.Task;

public interface AppSetClient {
    Task<Object> submitTask();

    default Object getFallback() {
        return new LegacyAppSetClient();
    }
}
