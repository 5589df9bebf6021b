// Stand-in for RecyclerView.Adapter's change notices (no observer is ever registered, so nothing is told).
package e4;

public class ItemAdapter {
    public void notifyItemRangeInserted(int position, int count) {
    }

    public void notifyItemRangeRemoved(int position, int count) {
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
    }

    public void notifyItemRangeChanged(int position, int count, Object payload) {
    }
}
