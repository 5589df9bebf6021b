// Stand-in for recyclerview's RecyclerView: every adapter item gets a view holder, bound once and laid
// out by the layout manager's orientation; scrolling moves the content.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

public class RecyclerView extends ViewGroup {
    public Adapter adapter;
    public j_2 layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(j_2 layout) {
        this.layoutManager = layout;
        layout.recyclerView = this;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Every holder is made with view type 0, where recyclerview asks the adapter's
                // getItemViewType for each position; holders are never recycled, so onViewRecycled
                // is never called here.
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                adapter.onBindViewHolder(holder, i);
                addView(holder.itemView);
            }
        }
    }

    /** Every item keeps its own view, so a fixed size changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void onScrollStateChanged(int state) {
    }

    public void smoothScrollBy(int dx, int dy) {
        smoothScrollBy(dx, dy, null);
    }

    public void smoothScrollBy(int dx, int dy, Interpolator interpolator) {
        onScrollStateChanged(2);
        // Jumps the whole distance at once and ignores the interpolator, where recyclerview
        // animates over frames; listeners still see the settling state 2 and then idle 0.
        scrollBy(dx, dy);
        onScrollStateChanged(0);
    }

    private boolean horizontal() {
        return layoutManager != null && layoutManager.getOrientation() == 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int childWidth = horizontal() ? MeasureSpec.UNSPECIFIED : widthSpec;
        int childHeight = horizontal() ? heightSpec : MeasureSpec.UNSPECIFIED;
        measureChildren(childWidth, childHeight);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            if (horizontal()) {
                x += child.getMeasuredWidth();
            } else {
                y += child.getMeasuredHeight();
            }
        }
    }

    /** recyclerview's RecyclerView.Adapter. */
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public boolean onFailedToRecycleView(ViewHolder holder) {
            return false;
        }

        public void onViewRecycled(ViewHolder holder) {
        }
    }

    /** recyclerview's RecyclerView.ViewHolder: the item view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
