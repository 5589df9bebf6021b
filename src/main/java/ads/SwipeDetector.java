/*
 * Gesture detector that keeps a swipe listener, given as either a `WebViewHolder` or a
 * `DicePanel`, and turns long-press detection off; the detector itself reports to a default
 * `SimpleOnGestureListener`.
 */
package ads;

import android.content.Context;
import android.view.GestureDetector;

public final class SwipeDetector extends GestureDetector {

  public Object tag;
  public final SwipeListener listener;

  public SwipeDetector(final Context context, final WebViewHolder listener) {
    super(context, new SimpleOnGestureListener());
    this.listener = listener;
    setIsLongpressEnabled(false);
  }

  public SwipeDetector(final Context context, final DicePanel listener) {
    super(context, new SimpleOnGestureListener());
    this.listener = listener;
    setIsLongpressEnabled(false);
  }

}
