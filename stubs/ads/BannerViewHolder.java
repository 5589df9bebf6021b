// Stand-in for myTarget SDK: the view holder of one carousel card.
package ads;

import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerCardView cardView;
    public BannerEntry entry;

    public BannerViewHolder(BannerCardView cardView) {
        super(cardView);
        this.cardView = cardView;
    }
}
