// Stand-in for WorkManager's NetworkStateTracker: the state of the default network, kept current
// through a NetworkStateCallback. The state is [connected, validated, metered, not roaming].
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.Arrays;

import app.work.Snapshot2;

public final class NetworkStateTracker {
    public static final String TAG = Snapshot2.tagWithPrefix("NetworkStateTracker");
    private final ConnectivityManager connectivityManager;
    public Object state;

    public NetworkStateTracker(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public Object readNetworkState() {
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        boolean validated = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean notRoaming = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        // Returns a four-item List rather than WorkManager's NetworkState object, so callers read
        // the flags by index.
        return Arrays.asList(connected, validated, connectivityManager.isActiveNetworkMetered(), notRoaming);
    }

    public synchronized void setState(Object newState) {
        this.state = newState;
    }
}
