// Stand-in for Play services base: a pending connection whose callbacks hear its failure.
package api;

public class TimeComparator {
    public interface Callbacks {
        void onFailure(com.google.android.gms.common.ConnectionResult result);
    }

    public final Callbacks callbacks;

    public TimeComparator(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
