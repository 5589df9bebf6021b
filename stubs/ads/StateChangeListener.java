// Stand-in for myTarget SDK: listener of a viewability probe view's visibility.
package ads;

public interface StateChangeListener {
    void onViewabilityChanged(boolean isVisible);
}
