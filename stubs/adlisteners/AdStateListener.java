// Stand-in for myTarget SDK: listener of an ad view's show state.
package adlisteners;

public interface AdStateListener {
    void setIdle(String extra);

    void setActive();

    void flushPending();

    void onDismiss();

    void onPause();

    void onCancel();

    void onResume();
}
