/*
 * Shows banner cards in a RecyclerView with a snap helper attached and reports which cards have
 * been seen. The view registers itself as the recycler view's move-stop listener and is also
 * stored on its layout manager. notifyVisibleItems finds the positions whose edge cards are at
 * least 50.0 visible. Through the registered listener, it then posts each newly seen card's
 * playbackStarted and show tasks. A per-position boolean array held by the listener records which
 * cards were already reported, so repeated passes do not post the same tasks twice.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.my.target.o0_2;

import java.util.ArrayList;

import app.ads.AdHelper;

public final class CarouselView extends FrameLayout implements Marker {
    public final CarouselSnapHelper snapHelper;
    public final ScrollStopRecyclerView recyclerView;
    public final o0_2 layoutManager;
    /**
     * Null until setListener is called, and notifyVisibleItems does nothing while it is null; it
     * must actually be a RequestBuilder, which the reporting code casts it to.
     */
    public ImpressionListener listener;

    public CarouselView(Context context) {
        super(context);

        recyclerView = new ScrollStopRecyclerView(context, null);
        o0_2 carouselLayoutManager = new o0_2(0);
        carouselLayoutManager.p = this;
        recyclerView.setLayoutManager(carouselLayoutManager);
        layoutManager = carouselLayoutManager;

        snapHelper = new CarouselSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setMoveStopListener(this);
        // -1 is MATCH_PARENT for both dimensions, so the list fills this frame.
        addView(recyclerView, new LayoutParams(-1, -1));
    }

    public void setAdapter(BannerAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public final void notifyVisibleItems() {
        if (listener != null) {
            LinearLayoutManager linearLayoutManager = layoutManager;

            int firstVisible = linearLayoutManager.n();
            int lastVisible = linearLayoutManager.p();

            // A negative first or last position stops the pass, so nothing is reported.
            if (firstVisible >= 0 && lastVisible >= 0) {
                View firstView = linearLayoutManager.findViewByPosition(firstVisible);

                // Edge cards below 50.0 visible are dropped: with positions 2 to 5 and a first
                // card at 30, the range becomes 3 to 5, giving {3, 4, 5} if the last card is at
                // 50.0 or more.
                if (ViewabilityTracker.visibleFraction(firstView) < 50.0) {
                    firstVisible++;
                }

                View lastView = linearLayoutManager.findViewByPosition(lastVisible);

                if (ViewabilityTracker.visibleFraction(lastView) < 50.0) {
                    lastVisible--;
                }

                // If both edges are dropped from a two-card range, first exceeds last and nothing
                // is reported.
                if (firstVisible <= lastVisible) {
                    int[] visiblePositions;

                    if (firstVisible == lastVisible) {
                        visiblePositions = new int[]{firstVisible};
                    }
                    else {
                        visiblePositions = new int[lastVisible - firstVisible + 1];

                        for (int i = 0; i < visiblePositions.length; i++) {
                            visiblePositions[i] = firstVisible;
                            firstVisible++;
                        }
                    }

                    RequestBuilder builder = (RequestBuilder) listener;

                    for (int position : visiblePositions) {
                        // Positions outside the flag array are skipped; a set flag means the card
                        // was already reported, and it is set before the tasks are posted, so each
                        // position posts at most once for this listener.
                        if ((position >= 0) && (position < ((boolean[]) builder.headerBuilder).length)) {
                            if (!((boolean[]) builder.headerBuilder)[position]) {

                                ((boolean[]) builder.headerBuilder)[position] = true;

                                // processing statistics
                                CardHolder holder = (CardHolder) builder.method;
                                CardItem item = (CardItem) ((ArrayList) builder.headers).get(position);

                                // Tasks tagged playbackStarted are posted before those tagged
                                // show, both with the context of the holder's view.
                                ArrayList tasks = ((RequestBuilder) item.builder).findByTag("playbackStarted");
                                AdHelper.postTasks(tasks, holder.view.getContext());
                                tasks = ((RequestBuilder) item.builder).findByTag("show");
                                AdHelper.postTasks(tasks, holder.view.getContext());
                            }
                        }
                    }
                }
            }
        }
    }

    public void setListener(ImpressionListener listener) {
        this.listener = listener;
    }
}
