/*
 * Abstract game screen that adds, on top of GameBaseFragment, the online-play button handlers,
 * Play Games score and achievement submission, avatar picking and back/home key handling. Most
 * handlers read the onlineController field and do nothing when it is null. The draw and surrender
 * handlers send the user's confirmation to a ConfirmListener or a GameMenuListener, depending on
 * whether game.connection reports a connection. The chat handler builds its dialog from the
 * LabelValue entries that CueTimeline.addMessage stores in the controller's chatHandler list.
 * Avatar results arrive through onActivityResult and are passed to the controller's uploadAvatar,
 * after which the settings dialog is reopened.
 */
package app.zalnovio.glue;

import app.achievements.AchievementUnlock;
import app.holder2.AdEventListener;
import elmelio.ui.settings.GameDialog;
import app.game.OnlineGameController;
import app.gms.PlayGames;
import app.gms.PlayGamesClient;
import app.gms.PlayGamesFactory;
import app.gms.ScoreSubmission;
import app.handlers.DialogInteractionHandler;
import menus.DialogCloseListener;
import menus.MenuDialog;
import utils.DialogUtils;
import app.runnable.IndexedRunnable;
import config.Serializer;
import app.text.Strings;
import app.ui.DimenUtils;
import display.DensityUtils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import ads.ActionClickListener;
import ads.ViewClickListener2;

import com.google.android.gms.internal.play_billing.g0_2;

import java.io.InputStream;
import java.util.ArrayList;

import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;
import online.SignInMode;

/**
 * Board screen with the button handlers for the online game. Every handler does nothing while
 * onlineController is null.
 */
public abstract class BoardActivity extends GameBaseFragment {
    /**
     * Set outside this class; while it is null, the chat, draw, rematch, surrender, score,
     * achievement and avatar paths return without effect.
     */
    public OnlineGameController onlineController;

    /**
     * Builds a new chat dialog on every click. It picks a layout by orientation and wires the
     * settings, send and cancel buttons, then adds one Button line per stored chat entry with
     * alternating sides.
     */
    public void btnChat_Click(View view) {
        OnlineGameController game = onlineController;
        if (game != null) {
            Context context = game.activity;
            boolean dialogActive = OnlineGameDialog.currentDialog != null;
            int landscape;
            // 2 is Configuration.ORIENTATION_LANDSCAPE; landscape uses the horizontal layout and,
            // further down, leaves the chat lines without a click listener.
            if (context.getResources().getConfiguration().orientation == 2) {
                landscape = 1;
            } else {
                landscape = 0;
            }
            OnlineGameDialog dialog;
            if (landscape != 0) {
                dialog = new OnlineGameDialog(context, R.layout.chat_horizontal_dialog, R.drawable.back_toolbar_transparent);
                int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(window.getAttributes());
                    // The landscape dialog is narrowed to two thirds of the screen width, e.g.
                    // 1920 px gives 1280 px.
                    params.width = widthPixels * 2 / 3;
                    window.setAttributes(params);
                }
            } else {
                dialog = new OnlineGameDialog(context, R.layout.chat_dialog, R.drawable.message_box);
            }
            // Sets the shared cap that CueTimeline.addMessage checks, so a message that starts a
            // new entry drops the oldest one once six entries are stored.
            Serializer.maxChatEntries = 6;
            View settingsButton = (ImageButton) dialog.findViewById(R.id.btnChatOnlineSettings);
            boolean practice = GameState.practiceMode;
            CueTimeline chat = game.chatHandler;
            // In practice mode the settings button is hidden; otherwise it is wired to
            // ActionClickListener code 1 with this controller.
            if (!practice) {
                settingsButton.setOnClickListener(new ActionClickListener(1, context, game, false));
            } else {
                settingsButton.setVisibility(View.GONE);
            }
            ((TextView) dialog.findViewById(R.id.header)).setText(R.string.term_chat_header);
            // Sending is offered only when the controller has a database and the opponent name is
            // not on the chat black list. In every other case the OK button is hidden and the
            // input field disabled, so the dialog is read-only.
            if (game.database != null) {
                GameState state = GameState.instance;
                // The chat black list holds player names; a Bluetooth session has no opponent name.
                String remoteId = game.database.opponentName;
                if (!state.getChatBlackList().contains(remoteId)) {
                    AdEventListener sendAction = new AdEventListener(29, context, game);
                    Button button = (Button) dialog.findViewById(R.id.dialogButtonA);
                    button.setText(R.string.term_button_ok);
                    // The OK button runs sendAction (AdEventListener code 29) through
                    // ActionClickListener code 2 together with the dialog.
                    button.setOnClickListener(new ActionClickListener(2, dialog, sendAction, false));
                } else {
                    ((Button) dialog.findViewById(R.id.dialogButtonA)).setVisibility(View.GONE);
                    ((EditText) dialog.findViewById(R.id.message)).setEnabled(false);
                }
            } else {
                ((Button) dialog.findViewById(R.id.dialogButtonA)).setVisibility(View.GONE);
                ((EditText) dialog.findViewById(R.id.message)).setEnabled(false);
            }
            Button button = (Button) dialog.findViewById(R.id.dialogButtonB);
            button.setText(R.string.term_button_cancel);
            button.setOnClickListener(new ViewClickListener2(dialog, 10));
            ViewGroup container = (LinearLayout) dialog.findViewById(R.id.chatContainer);
            ArrayList entries = chat.cues;
            int size = entries.size();
            // firstSide starts at 1 and flips after every index, null entries included, so entries
            // at even positions get the first style and entries at odd positions the second.
            int firstSide = 1;
            int index = 0;
            while (index < size) {
                Object item = entries.get(index);
                index++;
                LabelValue entry = (LabelValue) item;
                if (entry != null) {
                    String sender = entry.label;
                    ArrayList history = chat.cues;
                    Spanned spanned;
                    resolved: {
                        // the sender's name is shown only if no earlier entry came from the same sender
                        if (!g0_2.B(sender)) {
                            // Scans the entries before this one; a single earlier entry with an
                            // equal sender is enough to drop the name prefix. For entries from X,
                            // Y, X the lines read "X: a", "Y: b", then just "c".
                            for (int i = 0; i < history.indexOf(entry); i++) {
                                LabelValue earlier = (LabelValue) history.get(i);
                                if (earlier != null) {
                                    String earlierSender = earlier.label;
                                    if (!g0_2.B(earlierSender) && earlierSender.equals(sender)) {
                                        // Sender and text are HTML-escaped before Html.fromHtml,
                                        // so markup characters typed in a message appear literally
                                        // and only the added b tags take effect.
                                        spanned = Html.fromHtml(TextUtils.htmlEncode(entry.value));
                                        break resolved;
                                    }
                                }
                            }
                        }
                        spanned = g0_2.B(sender) ? Html.fromHtml(TextUtils.htmlEncode(entry.value))
                                : Html.fromHtml(Strings.builder("<b>", TextUtils.htmlEncode(sender), "</b>: ")
                                        .append(TextUtils.htmlEncode(entry.value)).toString());
                    }
                    HighlightToggleListener lineListener;
                    if (landscape != 0) {
                        lineListener = null;
                    } else {
                        // Only portrait lines get the shared listener from
                        // OnlineGameDialog.placeholder.
                        lineListener = OnlineGameDialog.placeholder;
                    }
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    // First-side lines get a 20 dp right margin and second-side lines a 20 dp left
                    // margin, which offsets alternate entries; both get 1 dp of top spacing.
                    if (firstSide != 0) {
                        params.setMargins(0, DimenUtils.dpToPx(1), DimenUtils.dpToPx(20), 0);
                    } else {
                        params.setMargins(DimenUtils.dpToPx(20), DimenUtils.dpToPx(1), 0, 0);
                    }
                    Button line = new Button(context);
                    line.setLayoutParams(params);
                    line.setClickable(false);
                    line.setTextColor(-12053741);
                    line.setTextSize(14.0F);
                    // 3 is Gravity.LEFT.
                    line.setGravity(3);
                    int highlight = 1426063360;
                    // Background and highlight share one of two color values per side;
                    // HighlightToggleListener reads the highlight color to decide what a click
                    // does.
                    line.setBackgroundColor(firstSide != 0 ? 570425344 : 1426063360);
                    if (firstSide != 0) {
                        highlight = 570425344;
                    }
                    line.setHighlightColor(highlight);
                    int padding = DimenUtils.dpToPx(2);
                    line.setPadding(padding, padding, padding, padding);
                    line.setText(spanned);
                    if (lineListener != null) {
                        line.setOnClickListener(lineListener);
                    }
                    container.addView(line);
                }
                firstSide ^= 1;
            }
            View scroll = (ScrollView) dialog.findViewById(R.id.chatScroll);
            if (scroll != null) {
                // The runnable is posted rather than run directly, so IndexedRunnable code 27 runs
                // from the view's queue later, after show() below has been called.
                scroll.post(new IndexedRunnable(scroll, 27));
            }
            dialog.show();
        }
    }

    /**
     * Adds the three developer items only when the DEV preference is true; if the dialog then
     * holds no items, it is never shown. Selections go to DialogInteractionHandler code 27.
     */
    public void btnDeveloper_Click(View view) {
        MenuDialog optionsDialog = new MenuDialog(this);
        if (game.prefs.getBoolean("DEV", false)) {
            optionsDialog.addItem(R.string.term_button_stats_reset, false);
            optionsDialog.addItem(R.string.term_setting_blocked_players, false);
            optionsDialog.addItem(R.string.term_menu_manage_avatars, false);
        }
        if (optionsDialog.itemCount == 0) {
            return;
        }
        optionsDialog.handler = new DialogInteractionHandler(27, this, this, false);
        ((Button) optionsDialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new DialogCloseListener(optionsDialog, 1));
        optionsDialog.show();
    }

    /**
     * Ignored while a draw offer is pending. With a connection, confirming goes to ConfirmListener
     * action 3, which uses sendMessage. Without one, and outside practice mode, it goes to
     * GameMenuListener action 3, which uses sendToServer. A disconnected practice game gets no
     * dialog.
     */
    public void btnProposeDraw_Click(View view) {
        OnlineGameController game = onlineController;
        if (game != null && !game.drawOffered) {
            if (!game.connection.isConnected()) {
                if (!GameState.practiceMode && !game.drawOffered) {
                    GameDialog.showConfirm(game.activity, R.string.term_menu_propose_draw, R.string.term_message_are_you_sure,
                            R.string.term_button_yes, R.string.term_button_cancel, new GameMenuListener(game, 3), null);
                    return;
                }
            } else {
                GameDialog.showConfirm(game.activity, R.string.term_menu_propose_draw, R.string.term_message_are_you_sure,
                        R.string.term_button_yes, R.string.term_button_cancel, new ConfirmListener(game, 3), null);
            }
        }
    }

    public void btnRematch_Click(View view) {
        OnlineGameController game = onlineController;
        if (game != null) {
            // Rematch handling is left entirely to the controller.
            game.requestRematch();
        }
    }

    /**
     * Same split as the draw handler: connected games confirm through ConfirmListener action 2,
     * and other games through GameMenuListener action 5, except in practice mode, where nothing
     * happens.
     */
    public void btnSurrender_Click(View view) {
        OnlineGameController game = onlineController;
        if (game != null) {
            if (!game.connection.isConnected()) {
                if (!GameState.practiceMode) {
                    GameDialog.showConfirm(game.activity, R.string.term_menu_surrender, R.string.term_message_are_you_sure,
                            R.string.term_button_yes, R.string.term_button_cancel, new GameMenuListener(game, 5), null);
                    return;
                }
            } else {
                DialogUtils.showConfirmation(game.activity, R.string.term_menu_surrender, new ConfirmListener(game, 2));
            }
        }
    }

    @Override
    public final PlayerInfo getCurrentUser() {
        // Returns null, not a user, whenever signInHelper reports no sign-in.
        if (signInHelper.isSignedIn()) {
            return signInHelper.getSignInOnlineUser();
        }
        return null;
    }

    public final void submitScore(String str, long j) {
        OnlineGameController game = onlineController;
        // Submits only when a controller exists and its activity is signed in with GoogleGames
        // mode; a new PlayGamesClient is built on every call from PlayGames.application() after
        // PlayGames.init().
        if (game != null && game.activity.signInHelper.getSignInMode() == SignInMode.GoogleGames) {
            PlayGames.init();
            Application application = PlayGames.application();
            new PlayGamesClient(PlayGamesFactory.create(application)).submit(new ScoreSubmission(str, j));
        }
    }

    public final void unlockAchievement(String str) {
        OnlineGameController game = onlineController;
        // Same gate and client construction as submitScore, but submits an AchievementUnlock
        // request for str.
        if (game != null && game.activity.signInHelper.getSignInMode() == SignInMode.GoogleGames) {
            PlayGames.init();
            Application application = PlayGames.application();
            new PlayGamesClient(PlayGamesFactory.create(application)).submit(new AchievementUnlock(str));
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        OnlineGameController game = onlineController;
        // i2 == -1 is RESULT_OK. A result with an inline bitmap in its extras supplies it directly;
        // otherwise the picked image is read from the data URI.
        if (game != null && i == 10003 && i2 == -1) {
            Bundle extras = intent.getExtras();
            Uri data = intent.getData();
            // A missing extras bundle is treated like an absent bitmap, so the data URI path is
            // tried next.
            Bitmap extrasBitmap = extras != null ? (Bitmap) extras.getParcelable("data") : null;
            if (extrasBitmap != null) {
                game.uploadAvatar(extrasBitmap);
                game.showSettingsDialog();
                // An inline bitmap is uploaded as it is; only the URI path crops the image.
                Toast.makeText(game.activity, "Your avatar is changed.", Toast.LENGTH_LONG).show();
                return;
            }
            if (data != null) {
                InputStream openInputStream = null;
                InputStream openInputStream2 = null;
                try {
                    openInputStream = game.activity.getContentResolver().openInputStream(data);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the image dimensions and allocates no pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(openInputStream, null, options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    int sampleSize = 1;
                    // Doubles the sample size while both halved sides stay at least 256. For
                    // 2048x1536, 1024x768 gives 2 and 512x384 gives 4; the next halving gives a
                    // height of 192, below 256, so the size stays at 4 and the decode is about
                    // 512x384. An image under 512 px on either side keeps a size of 1.
                    while (true) {
                        width /= 2;
                        if (width < 256) {
                            break;
                        }
                        height /= 2;
                        if (height < 256) {
                            break;
                        }
                        sampleSize *= 2;
                    }
                    openInputStream.close();
                    // The first decode consumed the stream, so the URI is opened again for the
                    // real decode.
                    openInputStream2 = game.activity.getContentResolver().openInputStream(data);
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = sampleSize;
                    Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream2, new Rect(0, 0, 256, 256), options2);
                    Bitmap squareCrop = DensityUtils.squareCrop(decodeStream);
                    // The full-size decode is recycled after squareCrop has been called on it.
                    decodeStream.recycle();
                    game.uploadAvatar(squareCrop);
                    game.showSettingsDialog();
                    Toast.makeText(game.activity, "Your image was cropped and avatar is changed.", Toast.LENGTH_LONG).show();
                    openInputStream2.close();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // Both streams are closed again here; closeQuietly handles a stream that is
                    // null or was already closed in the try block.
                    closeQuietly(openInputStream);
                    closeQuietly(openInputStream2);
                }
            }
        }
    }

    /**
     * Closes the stream, accepting null and swallowing every exception, for use in finally blocks.
     */
    private static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 3 and 4 are KeyEvent.KEYCODE_HOME and KEYCODE_BACK. During play with confirmOnBack set,
        // the key is consumed and IndexedRunnable code 26 is posted on this thread's looper
        // instead of the default action running.
        if (i == 3 || i == 4) {
            if (GameState.confirmOnBack && presenter.isPlaying()) {
                new Handler().post(new IndexedRunnable(this, 26));
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }
}
