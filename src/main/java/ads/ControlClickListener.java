/*
 * Routes clicks from a control bar's views to playback and promo actions, with one listener class
 * serving three roles picked by mode. Mode 0 handles the host ControlBar's container, replay, play
 * and close views, reaching the playback session through the bar's overlay and its presenter. Mode
 * 1 starts a session through the bar's listener. Any other mode moves the bar into state 2 and
 * arms a 4000 ms auto-hide.
 */
package ads;

import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdHelper;
import app.dispatch2.Dispatcher;

import app.ui.HideRunnable;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for playback controls, 1 for starting a session, any other
     * value for toggling the controls.
     */
    public final int mode;
    public final ControlBar host;

    public ControlClickListener(ControlBar host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ControlBar controlBar = this.host;
                LinearLayout linearLayout = controlBar.container;
                PlayControls playControls = controlBar.controller;
                // A click on the container only hides the overlay, then falls through to update()
                // below.
                if (view == linearLayout) {
                    PlaybackOverlay playbackOverlay = controlBar.overlay;
                    if (playbackOverlay != null) {
                        playbackOverlay.hide();
                    }
                } else if (view == controlBar.replayView) {
                    // Replay reattaches the presenter to the player view's context, stops the
                    // session and releases the player; like close, it returns without calling
                    // update().
                    if (playControls.canReplay()) {
                        PlaybackOverlay playbackOverlay2 = controlBar.overlay;
                        if (playbackOverlay2 != null) {
                            PlaybackPresenter playbackPresenter = playbackOverlay2.presenter;
                            DelayedMove delayedMove = playbackPresenter.move;
                            playbackPresenter.attach(delayedMove.getView().getContext());
                            playbackPresenter.session.stop();
                            delayedMove.release();
                        }
                    }
                    return;
                } else if (view != controlBar.playView) {
                    if (view == controlBar.closeView) {
                        InterstitialPromoListener interstitialPromoListener = controlBar.listener;
                        if (interstitialPromoListener != null) {
                            ((Dispatcher) interstitialPromoListener).handleAction();
                        }
                    }
                    return;
                } else if (controlBar.overlay != null) {
                    // When play is not allowed, the overlay is hidden instead.
                    if (playControls.canPlay()) {
                        PlaybackPresenter playbackPresenter2 = controlBar.overlay.presenter;
                        DelayedMove delayedMove2 = playbackPresenter2.move;
                        PlaybackSession playbackSession = playbackPresenter2.session;
                        // Resume trackers and state 1 are sent only for a session that has not
                        // stopped.
                        if (!playbackSession.isStopped()) {
                            AdHelper.postTasks(((RequestBuilder) playbackSession.events).findByTag("playbackResumed"), playbackSession.context);
                            SessionListener sessionListener = playbackSession.listener;
                            if (sessionListener != null) {
                                sessionListener.onState(1);
                            }
                        }
                        delayedMove2.pause();
                        // A presenter that has already started reattaches and restarts from
                        // position 0; otherwise playback resumes where it was.
                        if (playbackPresenter2.started) {
                            playbackPresenter2.attach(delayedMove2.getView().getContext());
                            delayedMove2.seekTo(0);
                        } else {
                            playbackPresenter2.resume();
                        }
                    } else {
                        controlBar.overlay.hide();
                    }
                }
                // Reached after container and play clicks, and when the overlay is null, so the
                // bar redraws for its new state.
                controlBar.update();
                return;
            case 1:
                // Disabled views are ignored, as is a click when the bar has no listener.
                if (view.isEnabled()) {
                    InterstitialPromoListener interstitialPromoListener2 = this.host.listener;
                    if (interstitialPromoListener2 != null) {
                        ((Dispatcher) interstitialPromoListener2).startSession();
                        return;
                    }
                    return;
                }
                return;
            default:
                ControlBar controlBar2 = this.host;
                HideRunnable hideRunnable = controlBar2.hideTask;
                // Removing the pending hide first keeps at most one queued, since the branches
                // below may post it again.
                controlBar2.removeCallbacks(hideRunnable);
                int i = controlBar2.state;
                // Already in state 2: redraw and restart the 4000 ms countdown.
                if (i == 2) {
                    controlBar2.update();
                    controlBar2.postDelayed(hideRunnable, 4000L);
                    return;
                } else if (i != 0 && i != 3) {
                    return;
                } else {
                    controlBar2.state = 2;
                    // Only the replay view stays shown.
                    controlBar2.container.setVisibility(View.GONE);
                    controlBar2.playView.setVisibility(View.GONE);
                    controlBar2.replayView.setVisibility(View.VISIBLE);
                    controlBar2.skipView.setVisibility(View.GONE);
                    controlBar2.postDelayed(hideRunnable, 4000L);
                    return;
                }
        }
    }
}
