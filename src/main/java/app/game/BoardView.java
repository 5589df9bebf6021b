/*
 * Board view that leaves dice layout empty, keeps a 2:1 width-to-height shape, and builds one
 * lit-mode checker stack per point.
 */
package app.game;

import android.app.Activity;
import android.view.View;

import elmelio.ui.zalnovio.BGView;
import elmelio.ui.zalnovio.CheckerStack;

public final class BoardView extends BGView {
    @Override
    public final void layoutDice() {
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Only the width spec's size is used and the height spec is ignored, so a width of 800
        // gives a measured height of 400.
        int width = View.MeasureSpec.getSize(widthSpec);
        // board is half as tall as it is wide
        setMeasuredDimension(width, width * 40 / 80);
    }

    @Override
    public final void createPoints() {
        // There are 24 stacks, one per board point, each created fresh on every call.
        pointStacks = new CheckerStack[24];
        for (int i = 0; i < pointStacks.length; i++) {
            pointStacks[i] = new CheckerStack();
            pointStacks[i].litMode = true;
        }
    }

    public BoardView(Activity context) {
        super(context);
    }
}
