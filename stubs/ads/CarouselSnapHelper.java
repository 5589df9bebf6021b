// Stand-in for myTarget SDK: snaps a carousel to whole cards.
package ads;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselSnapHelper {
    public RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
