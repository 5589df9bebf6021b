package ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHighlightListener implements View.OnTouchListener {

  public final View.OnClickListener clickListener;
  public final FeatureFlags config;
  public final HighlightItemView holder;

  public TouchHighlightListener(final HighlightItemView holder,
      final FeatureFlags config, final View.OnClickListener clickListener) {
    super();
    this.holder = holder;
    this.config = config;
    this.clickListener = clickListener;
  }

  /**
   * This returns true for every event, even with touch disabled, so the view's own click handling
   * never runs. clickListener fires only on ACTION_UP while flag12 (the whole-item bit of
   * LARGE_MASK) is set.
   */
  @Override
  public boolean onTouch(final View v, final MotionEvent event) {
    final View touchableOverlay = this.holder.overlay;
    if (this.config.flag12) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          touchableOverlay.setBackgroundColor(-3806472);
          break;
        case MotionEvent.ACTION_CANCEL:
          touchableOverlay.setBackgroundColor(-1);
          break;
        case MotionEvent.ACTION_UP:
          touchableOverlay.setBackgroundColor(-1);
          this.clickListener.onClick(v);
          break;
        default:
          break;
      }
    }
    return true;
  }

}
