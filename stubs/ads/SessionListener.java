// Stand-in for myTarget SDK: listener of a video ad session's state.
package ads;

public interface SessionListener {
    void onState(int state);
}
