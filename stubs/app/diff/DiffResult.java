// Stand-in for recyclerview's DiffUtil.DiffResult: dispatches the computed updates to a ListUpdateCallback.
package app.diff;

public interface DiffResult {
    void dispatchUpdatesTo(Object updateCallback);
}
