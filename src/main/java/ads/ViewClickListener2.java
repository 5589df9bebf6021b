/*
 * A single click listener whose action is chosen by a kind number. onClick casts the stored target
 * to the type that kind expects and runs one action, so whoever constructs it must pair kind and
 * target correctly. The low kinds drive ad views: starting a session, closing ad-choice dialogs,
 * playing, pausing and resuming video, opening pages in a browser and closing a video dialog. The
 * higher kinds serve game screens: dismissing dialogs, sharing the app, backing up online info,
 * Bluetooth discovery, unblocking players and clearing saved games, which is also what any
 * unlisted kind does.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import actions.CloseActivityListener;
import browser.UrlLauncher;
import common.ActivityBrowserListener;
import common.LogUtils;
import app.dispatch2.Dispatcher;
import app.zalnovio.glue.GameBaseFragment;
import app.zalnovio.glue.BoardActivity;
import app.zalnovio.glue.OnlineDialogClickListener;
import app.zalnovio.glue.OnlineGameDialog;
import app.holder2.TaggedHolder;
import logging.Logger;
import elmelio.games.services.bt.BTDeviceListActivity;
import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.games.BlindModeClickListener;
import elmelio.ui.games.MessageDialog;
import game.rating.PlayerRating;
import elmelio.ui.settings.GameDialog;
import codec.ByteCodec;
import app.ads.AdHelper;
import app.util.DispatchRunnable;

import com.my.target.common.MyTargetActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ViewClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the branch in onClick.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;
    public ViewClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = target;
        Context context;
        switch(kind) {
            case 0:
                // Clicks on a disabled view are ignored; otherwise a set listener must be a
                // Dispatcher.
                if(view.isEnabled()) {
                    ViewActionListener dispatcher = ((ActionButtonView) payload).listener;
                    if(dispatcher != null) {
                        Dispatcher dispatcher3 = (Dispatcher)dispatcher;
                        dispatcher3.startSession();
                    }
                }

                return;
            case 1: {
                TaggedHolder holder = (TaggedHolder)payload;
                holder.dismissAdChoicesDialog();
                return;
            }
            case 2: {
                VideoControlsView controls = (VideoControlsView)payload;
                if (controls.listener != null) {
                    // There are three states: neither playing nor paused starts playback, playing
                    // pauses, and paused resumes.
                    if (!controls.isPlaying() && !controls.isPaused()) {
                        VideoControlsListener controlsListener = (VideoControlsListener)controls.listener;
                        controlsListener.start();
                    } else if (!controls.isPaused()) {
                        VideoPresenter presenter = ((VideoControlsListener)controls.listener).presenter;
                        DelayedMove player = presenter.player;
                        // State is saved and the tracker told about the pause before the player
                        // itself pauses.
                        presenter.updateState(player.getView().getContext());
                        presenter.tracker.onPause();
                        player.pause();
                    } else {
                        VideoControlsListener controlsListener = (VideoControlsListener)controls.listener;
                        VideoPresenter presenter = controlsListener.presenter;
                        DelayedMove player = presenter.player;
                        VideoTracker tracker = presenter.tracker;

                        // A stopped tracker reports nothing on resume; otherwise playbackResumed
                        // tasks are posted and any playback listener gets onStateChanged(1).
                        if (!tracker.isStopped()) {
                            AdHelper.postTasks(((RequestBuilder) tracker.stats).findByTag("playbackResumed"), tracker.context);
                            PlaybackListener playbackListener = tracker.listener;
                            if (playbackListener != null) {
                                playbackListener.onStateChanged(1);
                            }
                        }

                        player.prepare();
                        // After completed playback the video restarts from position 0 with state
                        // saved first; otherwise it resumes where it paused.
                        if (presenter.completed) {
                            presenter.updateState(player.getView().getContext());
                            player.play(0);
                        } else {
                            presenter.resume();
                        }
                    }
                }

                return;
            }
            case 3: {
                context = (Context)payload;

                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://target.my.com/"));
                    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // A failure to launch a viewer is logged, not thrown.
                    context.startActivity(intent);
                } catch (Throwable e) {
                    LogUtils.logError(e, new StringBuilder("FooterView$GoToMyTargetClickListener: Error - "));
                }

                return;
            }
            case 4: {
                UrlDisplayHolder urlHolder = (UrlDisplayHolder)payload;
                // One listener serves both buttons and tells them apart by identity; clicks on any
                // other view do nothing.
                if (view == urlHolder.closeButton) {
                    BrowserListener browserListener = urlHolder.listener;
                    if (browserListener != null) {
                        ((MyTargetActivity)((ActivityBrowserListener)browserListener).activity).finish();
                    }
                } else if (view == urlHolder.openButton) {
                    String url = urlHolder.webView.getUrl();
                    // A null or empty page URL is not opened.
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            if (!(urlHolder.getContext() instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }

                            urlHolder.getContext().startActivity(intent);
                        } catch (Throwable e) {
                            Logger.debug("WebViewBrowser: Unable to open url " + url);
                        }
                    }
                }

                return;
            }
            case 5: {
                ActionPanelView panel = (ActionPanelView) payload;
                ViewActionListener dispatcher = panel.listener;
                if(dispatcher != null) {
                    Dispatcher dispatcher5 = (Dispatcher)dispatcher;
                    dispatcher5.handleAction();
                }
                return;
            }
            case 6: {
                InterstitialMraidPresenter presenter = (InterstitialMraidPresenter)payload;
                CardItem item = presenter.banner;
                if(item != null) {
                    TaggedHolder holder = (TaggedHolder) item.adChoices;
                    if(holder != null) {
                        TaggedHolder holder1 = (TaggedHolder) presenter.adChoicesHolder;
                        // Nothing happens while the dialog is already showing. The dialog is shown
                        // only when both it and the activity exist; otherwise the ad-choices URL
                        // is opened instead.
                        if(holder1 == null || !holder1.isDialogShowing()) {
                            Activity activity = (Activity)presenter.activityRef.get();
                            if(holder1 != null && activity != null) {
                                holder1.showAdChoicesDialog(activity);
                            } else {
                                String url = (String)holder.second;
                                UrlLauncher.open(presenter.context, url);
                            }
                        }

                    }
                }
                return;
            }
            case 7: {
                VideoDialogView dialogView = (VideoDialogView) payload;
                VideoPresenter presenter = dialogView.presenter;
                if(presenter != null) {
                    DelayedMove move = presenter.player;
                    // Playback is stopped and state saved first. closedByUser is reported only for
                    // a presenter that had started and a tracker that is not stopped.
                    move.stop(true);
                    presenter.updateState(move.getView().getContext());
                    if(presenter.started) {
                        VideoTracker tracker = presenter.tracker;
                        if(!tracker.isStopped()) {
                            AdHelper.postTasks(((RequestBuilder) tracker.stats).findByTag("closedByUser"), tracker.context);
                        }
                    }
                }

                // The close listener runs even when there is no presenter.
                dialogView.closeListener.onClose();
                return;
            }
            case 8: {
                com.google.android.material.datepicker.m_2 fragment = (com.google.android.material.datepicker.m_2) payload;
                // Only the values 2 and 1 of Y lead to a switch with a spoken accessibility
                // announcement; any other value does nothing.
                if(fragment.Y == 2) {
                    fragment.I(1);
                    String description = fragment.D().getResources().getString(R.string.mtrl_picker_toggled_to_day_selection);
                    fragment.b0.announceForAccessibility(description);
                } else if(fragment.Y == 1) {
                    fragment.I(2);
                    String description = fragment.D().getResources().getString(R.string.mtrl_picker_toggled_to_year_selection);
                    fragment.a0.announceForAccessibility(description);
                }

                return;
            }
            case 9:
                // Finishes the board activity held by the listener.
                CloseActivityListener closeListener = (CloseActivityListener) payload;
                ((BoardActivity) closeListener.activity).finish();
                return;
            case 10:
                OnlineGameDialog gm = (OnlineGameDialog) payload;
                gm.dismiss();
                break;
            case 11:
                // The shared flag is committed synchronously before sharing starts.
                GameBaseFragment gs2 = (NardeAppActivity) ((DispatchRunnable) payload).target;
                gs2.game.prefs.edit().putBoolean("IsAppSharedKey", true).commit();
                gs2.shareApp();
                break;
            case 12:
                ((OnlineGameDialog)payload).dismiss();
                // Clears the static field so it no longer points at the dismissed dialog.
                OnlineGameDialog.currentDialog = null;
                break;
            case 13: {
                OnlineDialogClickListener dialog13 = (OnlineDialogClickListener)payload;

                // Dismisses first, then serializes the online info, caches its parsed form in a
                // static field, stores the serialized string as a backup preference and refreshes
                // the controller.
                dialog13.dialog.dismiss();
                GameState cb = dialog13.game;
                String info = cb.getOnlineInfo().serialize(true, true);
                GameState.cachedOnlineInfo = PlayerRating.parse(info);
                ByteCodec.putString(cb.prefs, "myOnlineInfoBackup", info);
                dialog13.controller.update(cb, true);
                break;
            }
            case 14: {
                OnlineGameDialog dialog14 = (OnlineGameDialog)payload;
                dialog14.dismiss();
                break;
            }
            case 15:
                BTDeviceListActivity activity = (BTDeviceListActivity) payload;
                int result = BTDeviceListActivity.RESULT_NONE;
                TextView text3 = (TextView)activity.findViewById(R.id.title_header);
                text3.setText(activity.getResources().getText(R.string.term_message_scanning));
                activity.findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);
                // A discovery already in progress is cancelled so startDiscovery begins a fresh
                // scan. The clicked button then hides itself.
                if (activity.bluetoothAdapter.isDiscovering()) {
                    activity.bluetoothAdapter.cancelDiscovery();
                }
                activity.bluetoothAdapter.startDiscovery();
                view.setVisibility(View.GONE);
                break;
            case 16: {
                elmelio.ui.settings.ActionClickListener dialog2 = (elmelio.ui.settings.ActionClickListener)payload;
                GameState state2 = dialog2.game;
                String entry = dialog2.playerName;
                // The name is removed from a copy and the copy is committed, leaving the set
                // returned by getVisibleBlockedPlayers untouched. The player's row is then removed
                // from the container.
                Set ns = new HashSet(state2.getVisibleBlockedPlayers());
                ns.remove(entry);
                state2.prefs.edit().putStringSet("VisibleBlockedPlayersListKey", ns).commit();
                dialog2.container.removeView((LinearLayout)dialog2.view);
                break;
            }
            case 17: {
                GameDialog dialog17 = (GameDialog)payload;
                dialog17.dismiss();
                break;
            }
            case 18: {
                elmelio.ui.settings.ActionClickListener dialog18 = (elmelio.ui.settings.ActionClickListener)payload;
                GameState state18 = dialog18.game;
                // Follows the blocked-players case, but for the chat blacklist preference.
                Set blacklist18 = new HashSet(state18.getChatBlackList());
                blacklist18.remove(dialog18.playerName);
                state18.prefs.edit().putStringSet("ChatBlackListKey", blacklist18).commit();
                dialog18.container.removeView((LinearLayout)dialog18.view);
                break;
            }
            case 19:
                GameDialog gm2 = (GameDialog) payload;
                gm2.dismiss();
                break;
            case 20:
                GameDialog gm3 = (GameDialog) payload;
                gm3.dismiss();
                break;
            case 21: {
                BlindModeClickListener dialog21 = (BlindModeClickListener)payload;
                // A click anywhere on the row toggles its check box.
                dialog21.checkBox.toggle();
                break;
            }
            case 22:
                elmelio.ui.games.ActionClickListener action = (elmelio.ui.games.ActionClickListener)payload;
                GameState gs4 = (GameState) action.second;
                // Stats are saved before the dialog closes.
                gs4.saveStats();
                ((GameDialog) action.dialog).dismiss();
                break;
            case 23:
                GameDialog dialog23 = (GameDialog) payload;
                dialog23.dismiss();
                break;
            case 24:
                GameDialog dialog24 = (GameDialog) payload;
                dialog24.dismiss();
                break;
            case 25:
                GameDialog dialog25 = (GameDialog) payload;
                dialog25.dismiss();
                break;
            case 26: {
                elmelio.ui.games.ActionClickListener action26 = (elmelio.ui.games.ActionClickListener)payload;
                GameState gs26 = (GameState) action26.second;
                // Stats are saved before the dialog closes, as in kind 22.
                gs26.saveStats();
                ((GameDialog) action26.dialog).dismiss();
                break;
            }
            case 27:
                MessageDialog md2 = (MessageDialog) payload;
                md2.dismiss();
                break;
            case 28: {
                GameDialog dialog28 = (GameDialog) payload;
                dialog28.dismiss();
                break;
            }
            default:
                // Clears the saved games, their per-category grouping and the category list, and
                // saves the empty state. Committing a null last-category string removes that
                // preference key. getSavedGames is then called again before the dialog is
                // dismissed.
                ActionClickListener dialog0 = (ActionClickListener)payload;
                GameState state0 = (GameState) dialog0.target;
                state0.getSavedGames().clear();
                state0.gamesByCategory.clear();
                state0.saveSavedGames();
                ((ArrayList)state0.getCategories()).clear();
                state0.prefs.edit().putString("SavedGamesLastCategoryKey2", (String)null).commit();
                state0.getSavedGames();
                ((GameDialog) dialog0.payload).dismiss();
                return;
        }
    }
}
