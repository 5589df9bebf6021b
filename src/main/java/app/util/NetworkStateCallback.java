/*
 * Passes ConnectivityManager callbacks to a NetworkStateTracker. On each capability change or lost
 * network, it logs under the tracker's tag, rereads the network state through readNetworkState and
 * hands that value to setState.
 */
package app.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.work.Snapshot2;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateTracker tracker;

    public NetworkStateCallback(NetworkStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        Snapshot2.get().debug(NetworkStateTracker.TAG, "Network capabilities changed: " + capabilities);
        tracker.setState(tracker.readNetworkState());
    }

    @Override
    public final void onLost(Network network) {
        Snapshot2.get().debug(NetworkStateTracker.TAG, "Network connection lost");
        tracker.setState(tracker.readNetworkState());
    }
}
