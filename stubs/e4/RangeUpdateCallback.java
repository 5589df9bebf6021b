// Stand-in for RecyclerView's ListUpdateCallback.
package e4;

public interface RangeUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
