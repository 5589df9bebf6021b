/*
 * Feeds a RecyclerView with banner cards, where each list element is a BannerEntry whose
 * CarouselBanner is bound to a newly built BannerCardView. Binding reports a render event for a
 * banner only the first time it is bound, using a list kept in the entry's handler to remember
 * which banners were already reported. Recycling and failed recycling both detach the banner and
 * listener from the card and clear the holder's entry, so a reused card never keeps an old banner.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;

import java.util.ArrayList;

public final class BannerAdapter extends RecyclerView.Adapter {

    /**
     * Its size is the item count, and every element is cast to BannerEntry when bound, so each one
     * must be of that type.
     */
    public final ArrayList banners;
    /**
     * Supplies the context, image cache and view builder that each new card is built with.
     */
    public final ResourceLoader viewFactory;

    @Override
    public final int getItemCount() {
        return this.banners.size();
    }

    public BannerAdapter(ArrayList banners, ResourceLoader viewFactory) {
        this.banners = banners;
        this.viewFactory = viewFactory;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder)viewHolder;
        BannerEntry wrapper = (BannerEntry) this.banners.get(position);
        holder.entry = wrapper;
        BannerCardView view = holder.cardView;
        // The entry's counter is overwritten with the current position on every bind.
        wrapper.counter = position;
        RequestBuilder builder = (RequestBuilder) wrapper.handler;
        CarouselBanner store = wrapper.store;
        ArrayList items = (ArrayList)builder.body;
        // The builder's body list holds banners already reported. A banner is added only after its
        // render tasks are posted, so binding it again (for example after scrolling back) does not
        // report it twice.
        if(!items.contains(store)) {
            CardHolder cardHolder = (CardHolder)builder.method;
            ArrayList renderStats = ((RequestBuilder) store.stats).findByTag("render");
            View cardView = cardHolder.view;
            Context context = cardView.getContext();
            AdHelper.postTasks(renderStats, context);

            items.add(store);
        }

        view.setBanner(store);
        view.setListener(wrapper);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ResourceLoader factory = this.viewFactory;
        Context context = (Context)factory.context;
        ImageCache cache = (ImageCache)factory.cache;
        ViewBuilder builder = (ViewBuilder)factory.builder;
        BannerCardView card = new BannerCardView(context, cache, builder);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        card.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new BannerViewHolder(card);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        BannerViewHolder holder = (BannerViewHolder)viewHolder;
        if(holder.entry != null) {
            BannerCardView card = holder.cardView;
            card.setBanner(null);
            card.setListener(null);
        }

        holder.entry = null;
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BannerViewHolder holder = (BannerViewHolder)viewHolder;
        if(holder.entry != null) {
            BannerCardView card = holder.cardView;
            card.setBanner(null);
            card.setListener(null);
        }

        holder.entry = null;
        super.onViewRecycled(holder);
    }
}
