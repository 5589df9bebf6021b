/*
 * One touch listener class serves five behaviours, picked by the type given with the target. Types
 * 0 and 1 hand the event to a static handler and return its result. Types 2 and 3 share one
 * gesture routine. A down event goes to the swipe detector. A move goes there only inside the
 * listener view's bounds. An up event marks the registered view as user-clicked, or logs that none
 * is registered. Any other type runs a double-tap check on each up event. Every path except types
 * 0 and 1 returns false, so the view's own touch handling still runs.
 */
package app.ui;

import app.dispatch.CallbackAdapter;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import ads.DicePanel;
import ads.SwipeDetector;
import ads.WebViewHolder;

import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.core.view2.divs.DivSelectBinder;

import input.DoubleTapDetector;
import logging.Logger2;

import java.util.ArrayList;

import selection.SelectState;

public final class TouchListener implements View.OnTouchListener {

    public final int type;
    public final Object target;

    public TouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The target is cast according to type, so a mismatched pair fails only when the first
        // touch arrives.
        switch (this.type) {
            case 0:
                return DivActionBinder.g((ArrayList) this.target, view, motionEvent);
            case 1:
                return DivSelectBinder.a((SelectState) this.target, view, motionEvent);
            case 2:
                SwipeDetector swipeDetector = (SwipeDetector) this.target;
                int action = motionEvent.getAction();
                // The raw action is compared without masking: 0 is ACTION_DOWN, 1 is ACTION_UP and
                // 2 is ACTION_MOVE. Cancel and pointer actions match none of these and are
                // ignored.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // Moves are only forwarded while inside the view bounds
                            DicePanel dicePanel = (DicePanel) swipeDetector.listener;
                            // With a 200×100 panel, a move at x=250 is dropped while x=150, y=50
                            // is forwarded. A null listener drops every move.
                            if (dicePanel != null && motionEvent.getX() >= 0.0f && motionEvent.getX() <= dicePanel.getWidth() && motionEvent.getY() >= 0.0f && motionEvent.getY() <= dicePanel.getHeight()) {
                                swipeDetector.onTouchEvent(motionEvent);
                            }
                        }
                        // Move events and unmatched actions end up here without being consumed.
                        return false;
                    }
                    // The up event itself is never passed to the swipe detector. It only records
                    // the click through the adapter's target.
                    if (swipeDetector.tag != null) {
                        Logger2.log("BannerWebView$ViewGestureDetector: Gestures - user clicked");
                        ((DicePanel) ((CallbackAdapter) swipeDetector.tag).target).userClicked = true;
                        return false;
                    }
                    Logger2.log("BannerWebView$ViewGestureDetector: View's onUserClick() is not registered");
                    return false;
                }
                // Down events are always forwarded, so the detector sees each gesture start even
                // if later moves leave the bounds.
                swipeDetector.onTouchEvent(motionEvent);
                return false;
            // Same routine as type 2, but the listener and adapter target are a WebViewHolder, and
            // the log text differs.
            case 3:
                SwipeDetector swipeDetector2 = (SwipeDetector) this.target;
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 == 2) {
                            WebViewHolder webViewHolder = (WebViewHolder) swipeDetector2.listener;
                            if (webViewHolder != null && motionEvent.getX() >= 0.0f && motionEvent.getX() <= webViewHolder.getWidth() && motionEvent.getY() >= 0.0f && motionEvent.getY() <= webViewHolder.getHeight()) {
                                swipeDetector2.onTouchEvent(motionEvent);
                            }
                        }
                        return false;
                    }
                    if (swipeDetector2.tag != null) {
                        Logger2.log("MraidWebView$ViewGestureDetector: Gestures - user clicked");
                        ((WebViewHolder) ((CallbackAdapter) swipeDetector2.tag).target).userClicked = true;
                        return false;
                    }
                    Logger2.log("MraidWebView$ViewGestureDetector: View's onUserClick() is not registered");
                    return false;
                }
                swipeDetector2.onTouchEvent(motionEvent);
                return false;
            default:
                DoubleTapDetector doubleTapDetector = (DoubleTapDetector) this.target;
                // Only ACTION_UP (1) counts as a tap. Down and move events are ignored here.
                if (motionEvent.getAction() == 1) {
                    long sinceLastTap = SystemClock.uptimeMillis() - doubleTapDetector.lastTapMillis;
                    // With taps at 1000 and 1200 ms the gap is 200, so armed stays true when onTap
                    // runs. At 1000 and 1500 the gap is 500, so armed is cleared first. A negative
                    // gap also clears it.
                    if (sinceLastTap < 0 || sinceLastTap > 300) {
                        doubleTapDetector.armed = false;
                    }
                    doubleTapDetector.onTap();
                    // Arming and the timestamp are updated after onTap, so onTap sees the state
                    // left by the previous tap.
                    doubleTapDetector.armed = true;
                    doubleTapDetector.lastTapMillis = SystemClock.uptimeMillis();
                }
                return false;
        }
    }
}
